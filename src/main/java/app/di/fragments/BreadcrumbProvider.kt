/*
 * Each call builds a fresh object from AlbumSortingFactory, using the fragment's current app
 * config, the fixed label "stations" and the stored breadcrumb.
 */
package app.di.fragments

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_ui.stations.StationsFragment

class BreadcrumbProvider(
    val fragment: StationsFragment,
    val breadcrumb: AnalyticsNavigationBreadCrumb
) : Function0<Any> {
    override operator fun invoke(): Any {
        // The config is read at call time, so each call uses whatever current() returns then.
        val config = fragment.appConfigSourceLazy.value
        return AlbumSortingFactory.create(
            config.current(),
            "stations",
            breadcrumb
        )
    }
}
