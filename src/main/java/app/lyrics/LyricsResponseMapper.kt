/*
 * Turns a track lyrics page query response into a Lyrics value. After checkErrors runs, it reads
 * the page fragment, converts its items to a collection page, derives the lyrics type and copies
 * the three credit fields.
 */
package app.lyrics

import app.collectionpage.mapper.toCollectionPage
import app.graphql.checkErrors
import music.input.models.SynchronizationType
import app.graphql3.TrackLyricsPageQuery
import app.lyrics2.Lyrics
import app.lyrics2.LyricsType
import j9.MiscUtils
import io.reactivex.rxjava3.functions.Function
import app.graphql2.QueryResponse

internal object LyricsResponseMapper : Function<QueryResponse<TrackLyricsPageQuery.Data>, Lyrics> {
    override fun apply(response: QueryResponse<TrackLyricsPageQuery.Data>): Lyrics {
        response.checkErrors()

        val lyrics = response.c?.catalog?.track?.lyrics?.trackLyricsPageFragment

        if (lyrics != null) {
            val items = lyrics.trackLyricsItemsFragment.toCollectionPage()
            // Only SUBTITLES gives LINES, and every other value, such as PROVIDER_RESERVED, gives
            // NONE. There is no else branch, so each SynchronizationType value must be listed.
            val type = when (lyrics.synchronizationType) {
                SynchronizationType.SUBTITLES -> LyricsType.LINES
                SynchronizationType.PROVIDER_RESERVED -> LyricsType.NONE
                SynchronizationType.SYNCHRONIZATION_UNSPECIFIED -> LyricsType.NONE
                SynchronizationType.UNKNOWN__ -> LyricsType.NONE
            }

            return Lyrics(
                    lyrics.trackId,
                    type,
                    items,
                    lyrics.credits.provider,
                    lyrics.credits.writer,
                    lyrics.credits.publisher,
            )
        } else {
            // A null anywhere in the chain ends in the MiscUtils.createNetworkClientError error,
            // not in an empty Lyrics.
            throw MiscUtils.createNetworkClientError()
        }
    }
}
