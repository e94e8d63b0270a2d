/*
 * Declares the asynchronous contract for loading playlist and layout content. Each method returns
 * an RxJava Single, which emits one result or an error, so callers subscribe to or chain the
 * results.
 */
package playlistdata


import app.display.DisplayType

import music.layout_page_item.LayoutPageItemPage

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.contentPlayable.ContentPlayable
import io.reactivex.rxjava3.core.Single

interface ContentPageSource {
    fun fetchPlaylist(
        playlistId: String,
        sort: String,
        parent: RootParentType
    ): Single<LayoutPageItemPage>

    /**
     * The token is nullable, so callers may request a layout page without one.
     */
    fun fetchLayoutPage(
        link: ContentLink.LayoutPageItem,
        token: String?
    ): Single<ContentPlayable.LayoutPage>

    /**
     * The page index selects which slice of the collection is returned.
     */
    fun fetchCollectionPage(
        link: ContentLink.LayoutPageItem,
        page: Int,
        query: String?,
        type: DisplayType?
    ): Single<ContentCollectionPage>
}
