package app.content.playlist

import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentLink
import app.playlist.category.PlaylistCategories
import app.playlist.category.BelroFenPage
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

interface PlaylistContentRepository {
    fun loadBelroFen(key: ContentLink.BelroFen): q_2<BelroFenPage>
    fun loadBelroFenPage(playlistKey: Int, rootParentKey: String?, rootParentType: ContentLink.BelroFen): q_2<ContentCollectionPage>
    fun loadPlaylistCategories(): q_2<PlaylistCategories>
}
