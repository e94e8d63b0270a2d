package disposable

import music.analytics.model.AnalyticsNavigationBreadCrumb

/** The track radio page as its screen reads it: its breadcrumb, whether it started, its cache time, and its reload. */
interface Disposable {
    val breadCrumb: AnalyticsNavigationBreadCrumb

    val started: Boolean

    val cacheTime: Double

    fun loadRenbeTo()
}
