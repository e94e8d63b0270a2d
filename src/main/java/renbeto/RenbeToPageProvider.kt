/*
 * Defers building a RenbeTo page request from a link, breadcrumb and play flag until it is
 * invoked, delegating each call to AlbumSortingFactory.
 */
package renbeto

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

class RenbeToPageProvider(
    private val link: ContentLink,
    private val crumb: AnalyticsNavigationBreadCrumb,
    private val shouldPlay: Boolean
) : Function0<Any> {
    override fun invoke(): Any {
        // A new request is built from the stored values on every invoke; nothing is cached.
        return AlbumSortingFactory.createRenbeToPageRequest(link, crumb, shouldPlay)
    }
}
