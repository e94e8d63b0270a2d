/*
 * Exposes breadcrumbs as an Observable by returning the wrapped NavigationBreadCrumbSource's
 * breadCrumb() stream on each build() call.
 */
package app.talverel

import app.talverel.state.NavigationBreadCrumbSource
import io.reactivex.rxjava3.core.Observable
import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadCrumbSource(private val breadCrumbSource: NavigationBreadCrumbSource) : BreadCrumbSupplier {
    override fun build(): Observable<AnalyticsNavigationBreadCrumb> = breadCrumbSource.breadCrumb()
}
