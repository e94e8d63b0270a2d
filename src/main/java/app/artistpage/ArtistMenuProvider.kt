/*
 * Returns, on each call, whatever AlbumSortingFactory creates from the fixed artist link and
 * breadcrumb, typed only as Any?.
 */
package app.artistpage

import app.concurrency.AlbumSortingFactory

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

class ArtistMenuProvider(
    private val artistLink: ContentLink.Artist,
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return AlbumSortingFactory.create(artistLink, breadCrumb)
    }
}
