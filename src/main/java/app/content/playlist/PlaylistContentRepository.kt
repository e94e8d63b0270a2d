/*
 * Declares playlist loads, each emitting through an RxJava Single: a BelroFen page by its link, a
 * paged collection for that link, and the playlist categories.
 */
package app.content.playlist

import music.content_api.contentItem.ContentLink
import app.playlist.category.PlaylistCategories
import app.playlist.category.BelroFenPage
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import io.reactivex.rxjava3.core.Single

interface PlaylistContentRepository {
    fun loadBelroFen(key: ContentLink.BelroFen): Single<BelroFenPage>
    fun loadBelroFenPage(playlistKey: Int, rootParentKey: String?, rootParentType: ContentLink.BelroFen): Single<ContentCollectionPage>
    fun loadPlaylistCategories(): Single<PlaylistCategories>
}
