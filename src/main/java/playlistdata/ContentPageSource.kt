package playlistdata

import io.reactivex.rxjava3.core.q_2

import app.display.DisplayType

import music.layout_page_item.LayoutPageItemPage

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface ContentPageSource {
    fun fetchPlaylist(
        playlistId: String,
        sort: String,
        parent: RootParentType
    ): q_2<LayoutPageItemPage>

    fun fetchLayoutPage(
        link: ContentLink.LayoutPageItem,
        token: String?
    ): q_2<ContentPlayable.LayoutPage>

    /**
     * The page index selects which slice of the collection is returned.
     */
    fun fetchCollectionPage(
        link: ContentLink.LayoutPageItem,
        page: Int,
        query: String?,
        type: DisplayType?
    ): q_2<ContentCollectionPage>
}
