package app.talverel.state

import io.reactivex.rxjava3.core.Observable
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * Where the maxi player was opened from, for analytics.
 */
interface NavigationBreadCrumbSource {
    fun breadCrumb(): Observable<AnalyticsNavigationBreadCrumb>

    fun emit(breadCrumb: AnalyticsNavigationBreadCrumb)
}
