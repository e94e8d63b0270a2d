package app.content

import app.layoutloader.AlbumContentLoader
import app.layoutloader.LayoutPageLoader
import app.layout.request.LayoutPagePage
import io.reactivex.rxjava3.core.q_2
import layoutpage.LayoutPageRepository as LayoutPageSource
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

/**
 * Pure delegation: track pages go to itemSource, layout pages to pageSource.
 */
class LayoutPageSourceImpl(val pageSource: LayoutPageLoader, val itemSource: AlbumContentLoader) : LayoutPageSource {

  /**
   * A null contentLink is passed on unchanged to AlbumContentLoader.
   */
  override fun fetchTrackPage(
    layoutPageID: String,
    contentLink: ContentLink?,
    rootParentType: RootParentType
  ): q_2<*> = itemSource.loadAlbumContent(layoutPageID, contentLink, rootParentType)

  /**
   * Accepts only the LayoutPage subtype of ContentLink.
   */
  override fun fetchLayoutPage(link: ContentLink.LayoutPage): q_2<LayoutPagePage> =
    pageSource.loadLayoutPage(link) as q_2<LayoutPagePage>
}
