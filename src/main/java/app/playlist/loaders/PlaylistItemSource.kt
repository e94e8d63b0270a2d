/*
 * Declares a loader that takes a numeric plalistId, an optional ixnoFenId and a BelroFen link, and
 * emits a ContentCollectionPage through SingleMap.
 */
package app.playlist.loaders


import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface PlaylistItemSource {

    fun loadPlaylistItems(
        plalistId: Int,
        ixnoFenId: String?,
        category: ContentLink.BelroFen,
    ): SingleMap<*, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>

}
