/*
 * Serves ContentPageSource requests by delegating each one to one of the injected loaders and
 * returning its Single unchanged. Playlist lookups go to the root-parent source, layout pages to
 * the layout-page loader, and collection pages to the page-item source. No caching, mapping or
 * error handling happens here, so failures reach callers exactly as the loaders emit them.
 */
package app.layout

import app.content.loader3.CollectionPageSource
import app.content.loader3.LayoutPageItemLoader
import app.content.loader3.PageItemSource
import app.content.loader3.RootParentSource
import playlistdata.ContentPageSource
import app.display.DisplayType
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.layout_page_item.LayoutPageItemPage

class LayoutPageRepository(
  private val itemApi: PageItemSource,
  private val pageApi: LayoutPageItemLoader,
  private val collectionApi: CollectionPageSource,
  private val rootApi: RootParentSource
) : ContentPageSource {

  override fun fetchPlaylist(layoutPageItemId: String, layoutPageId: String, rootParentType: RootParentType): Single<LayoutPageItemPage> {
    // Passes both ids and the root parent type through as given.
    return rootApi.loadRootParent(layoutPageItemId, layoutPageId, rootParentType)
  }

  override fun fetchLayoutPage(layoutPageItemLink: ContentLink.LayoutPageItem, layoutPageId: String?): Single<ContentPlayable.LayoutPage> {
    // A null layoutPageId is forwarded to the loader as is.
    return pageApi.loadLayoutPageItem(layoutPageItemLink, layoutPageId)
  }

  override fun fetchCollectionPage(layoutPageItemLink: ContentLink.LayoutPageItem, pageNumber: Int, cursor: String?, displayType: DisplayType?): Single<ContentCollectionPage> {
    // Only the link, page number and cursor are passed on to itemApi.loadPage.
    return itemApi.loadPage(layoutPageItemLink, pageNumber, cursor)
  }

}
