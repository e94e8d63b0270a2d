package app.playback.repository

import app.graphql.checkErrors
import content.ContentType
import io.reactivex.rxjava3.functions.Function
import parsers.ImageUrlParser
import playback.ContentKey
import playback.PlaybackItem
import playback.QueueState
import queries.QueueQuery
import responses.ApiResponse

/**
 * Missing data at any level gives an empty track list, a total of 0 and a null next key rather
 * than an error.
 */
object PageMapper : Function<ApiResponse<QueueQuery.Data>, QueueState> {

    override fun apply(response: ApiResponse<QueueQuery.Data>): QueueState {
        // Runs before any field is read, so the mapping below only sees a response that passed the
        // error check.
        checkErrors(response)

        val queueData = response
            .data
            ?.queue
            ?.page
        val tracksData = queueData?.tracks
        val tracks = tracksData
            ?.fragments
            ?.queueItems
            ?.items
            ?.map { item ->
                val fragment = item.content
                val contentId = fragment.contentId
                val key = ContentKey(contentId.id, contentId.source)
                // The content kind is matched by its position in the schema's enum
                val type = fragment.kind?.let { kind ->
                    when (kind.ordinal) {
                        // Ordinals 0 to 8 map in order. A reordered schema enum silently changes
                        // the type, and any ordinal past 8 throws and fails the whole page.
                        0 -> ContentType.ALBUM
                        1 -> ContentType.ARTIST
                        2 -> ContentType.PUBLIC_PLAYLIST
                        3 -> ContentType.RADIO
                        4 -> ContentType.RECOMMENDED_ALBUMS
                        5 -> ContentType.RECOMMENDED_ARTISTS
                        6 -> ContentType.RECOMMENDED_PLAYLISTS
                        7 -> ContentType.RECOMMENDED_TRACKS
                        8 -> ContentType.UNKNOWN
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Image and background URLs are parsed only when present. A null kind leaves the
                // type null.
                PlaybackItem(
                    key,
                    fragment.imageUrl?.let { ImageUrlParser.parse(it) },
                    fragment.backgroundUrl?.let { ImageUrlParser.parse(it) },
                    fragment.title,
                    fragment.subtitle,
                    fragment.description,
                    type,
                    fragment.name,
                    fragment.link,
                    fragment.tags,
                )
            }
            ?: emptyList()
        // Stays null when the page has no tracks block.
        val nextKey = tracksData
            ?.nextKey

        return QueueState(queueData?.totalCount ?: 0, nextKey, tracks)
    }
}
