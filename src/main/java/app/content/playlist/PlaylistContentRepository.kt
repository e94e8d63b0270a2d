package app.content.playlist

import io.reactivex.rxjava3.core.q_2
import music.content_api.contentItem.ContentLink
import app.playlist.category.PlaylistCategories
import app.playlist.category.BelroFenPage

interface PlaylistContentRepository {
    fun loadBelroFen(key: ContentLink.BelroFen): q_2<BelroFenPage>
    /**
     * The result is a star projection, so callers read items only as Any?.
     */
    fun loadBelroFenPage(playlistKey: Int, rootParentKey: String, rootParentType: ContentLink.BelroFen): q_2<*>
    fun loadPlaylistCategories(): q_2<PlaylistCategories>
}
