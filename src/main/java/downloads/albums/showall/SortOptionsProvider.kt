/*
 * Each call builds sort options afresh from AlbumSortingFactory.create, given the breadcrumb and
 * the sort sheet opener.
 */
package downloads.albums.showall

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb

internal class SortOptionsProvider(
        private val breadCrumb: AnalyticsNavigationBreadCrumb,
        private val itemsProvider: SortSheetOpener
) : () -> Any {
    override fun invoke(): Any = AlbumSortingFactory.create(breadCrumb, itemsProvider)
}
