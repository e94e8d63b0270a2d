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
                // The content kind is matched by its position in the schema's enum
                val type = fragment.type?.let { kind ->
                    when (kind.ordinal) {
                        // Ordinals 0 to 8 map in order. A reordered schema enum silently changes
                        // the type, and any ordinal past 8 throws and fails the whole page.
                        0 -> ContentType.Album
                        1 -> ContentType.Artist
                        2 -> ContentType.PublicPlaylist
                        3 -> ContentType.Radio
                        4 -> ContentType.RecommendedAlbums
                        5 -> ContentType.RecommendedArtists
                        6 -> ContentType.RecommendedPlaylists
                        7 -> ContentType.RecommendedTracks
                        8 -> ContentType.Unknown
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The availability moments (ISO 8601) are parsed only when present. A null kind leaves the
                // type null.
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
