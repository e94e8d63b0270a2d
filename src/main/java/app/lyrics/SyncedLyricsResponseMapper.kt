/*
 * Turns a lyrics pagination query response into a page of lyric items, after checkErrors runs on
 * the response.
 */
package app.lyrics

import app.collectionpage.mapper.toCollectionPage
import app.graphql.checkErrors
import app.graphql3.TrackLyricsPaginationQuery
import app.lyrics2.LyricItem
import j9.MiscUtils
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.Page
import app.graphql2.QueryResponse

internal object SyncedLyricsResponseMapper : Function<QueryResponse<TrackLyricsPaginationQuery.Data>, Page<LyricItem>> {
    override fun apply(response: QueryResponse<TrackLyricsPaginationQuery.Data>): Page<LyricItem> {
        response.checkErrors()

        val items = response.c?.catalog?.track?.lyrics?.trackLyricsItemsFragment?.toCollectionPage()

        // A null anywhere in the chain, including a missing items fragment, raises the
        // MiscUtils.createNetworkClientError error rather than returning an empty page.
        if (items != null) {
            return items
        } else {
            throw MiscUtils.createNetworkClientError()
        }
    }
}
