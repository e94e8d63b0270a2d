/*
 * Implements the layout page repository by passing each call straight to one of two loaders: track
 * pages go to the album content loader, and layout pages go to the layout page loader.
 */
package app.content

import app.layoutloader.AlbumContentLoader
import app.layoutloader.LayoutPageLoader
import app.layout.request.LayoutPagePage
import layoutpage.LayoutPageRepository as LayoutPageSource
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.core.Single

class LayoutPageSourceImpl(val pageSource: LayoutPageLoader, val itemSource: AlbumContentLoader) : LayoutPageSource {

  override fun fetchTrackPage(
    layoutPageID: String,
    contentLink: ContentLink?,
    rootParentType: RootParentType
  ): Single<*> = itemSource.loadAlbumContent(layoutPageID, contentLink, rootParentType)

  override fun fetchLayoutPage(link: ContentLink.LayoutPage): Single<LayoutPagePage> =
    pageSource.loadLayoutPage(link) as Single<LayoutPagePage>
}
