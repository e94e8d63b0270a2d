package app.playback.repository

import app.format.DoubleFormatter
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import java.time.Instant
import notifications.NotificationType as ContentType
import notifications.model.NotificationLink as ContentKey
import notifications.model.NotificationPreview as PlaybackItem
import notifications.model.NotificationsState as QueueState
import app.graphql3.NotificationsQuery as QueueQuery
import app.graphql2.QueryResponse as ApiResponse

/**
 * Missing data at any level gives an empty notification list, an unseen count of 0 and a null
 * state rather than an error.
 */
object PageMapper : Function<ApiResponse<QueueQuery.Data>, QueueState> {

    override fun apply(response: ApiResponse<QueueQuery.Data>): QueueState {
        // Runs before any field is read, so the mapping below only sees a response that passed the
        // error check.
        checkErrors(response)

        val queueData = response
            .data
            ?.me
            ?.notifications
        val tracksData = queueData?.available
        val tracks = tracksData
            ?.notifications
            ?.notificationPreviewConnectionFragment
            ?.items
            ?.map { item ->
                val fragment = item.notificationPreviewFragment
                val contentId = fragment.notificationLinkFragment
                val key = ContentKey(contentId.id, contentId.title)
                // The notification's type is matched by the schema enum's name (ALBUM, PUBLIC_PLAYLIST,
                // ...); a name that no type has is Unknown.
                val type = fragment.type?.let { kind ->
                    ContentType.values().firstOrNull { it.name.equals(kind.replace("_", ""), ignoreCase = true) }
                        ?: ContentType.Unknown
                }
                // The availability moments (ISO 8601) are parsed only when present.
                PlaybackItem(
                    key,
                    fragment.availableBegin?.let { DoubleFormatter(Instant.parse(it).toEpochMilli().toDouble()) },
                    fragment.availableEnd?.let { DoubleFormatter(Instant.parse(it).toEpochMilli().toDouble()) },
                    fragment.seenAt,
                    fragment.contextId,
                    fragment.subTitle,
                    type,
                    fragment.cover,
                    fragment.eventKey,
                    fragment.eligibilityReasons,
                )
            }
            ?: emptyList()
        // Stays null when the feed has no state.
        val nextKey = tracksData
            ?.notificationsState

        return QueueState(queueData?.notSeenCount ?: 0, nextKey, tracks)
    }
}
