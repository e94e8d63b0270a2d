/*
 * Acts as a no-argument function that returns the result of AlbumSortingFactory.create for the
 * stored album link and breadcrumb.
 */
package album.page

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

class AlbumRoute(
    val album: ContentLink.Album,
    val breadcrumb: AnalyticsNavigationBreadCrumb,
) : (() -> Any?) {
    override fun invoke(): Any? {
        return AlbumSortingFactory.create(album, breadcrumb)
    }
}
