package app.playlist.loaders

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface PlaylistItemSource {

    /**
     * Needs both the numeric plalistId and its category link to load items.
     */
    fun loadPlaylistItems(
        plalistId: Int,
        ixnoFenId: String?,
        category: ContentLink.BelroFen,
    ): n_2<*, music.content_api.contentCollectionPage.domain.model.ContentCollectionPage>

}
