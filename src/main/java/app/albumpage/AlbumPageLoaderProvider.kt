/*
 * Defers creation of an AlbumSortingFactory by holding the album link, breadcrumb and page id, and
 * passing them to AlbumSortingFactory.create when invoked.
 */
package app.albumpage

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

internal class AlbumPageLoaderProvider(private val album: ContentLink.Album,
                                       private val crumb: AnalyticsNavigationBreadCrumb,
                                       private val pageId: String)
    : () -> AlbumSortingFactory
{
    // This class keeps no result, so each call runs create again.
    override fun invoke(): AlbumSortingFactory {
        return AlbumSortingFactory.create(album, crumb, pageId)
    }
}
