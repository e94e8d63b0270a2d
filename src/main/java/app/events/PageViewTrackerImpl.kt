/*
 * Keeps the breadcrumb, sink, page data and loading flag in memory and passes success and error
 * reports to the interface's shared trackPageViewResult logic.
 */
package app.events

import app.tracking.TrackingErrorSink
import music.analytics.model.AnalyticsNavigationBreadCrumb

class PageViewTrackerImpl constructor(
        private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
        private val tracker: TrackingErrorSink,
) : PageViewTracker {

    private var pageData: ViewPageData? = null

    override fun getPageData() = pageData

    override fun getTracker() = tracker
    /**
     * Starts false, so the first requestPage sends a request; only setLoading changes it.
     */
    private var loading = false

    override fun setPageData(pageData: ViewPageData?) {
        this.pageData = pageData
    }

    override fun trackPageViewSuccess() {
        trackPageViewResult()
    }

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb {
        return analyticsNavigationBreadCrumb
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun isLoading(): Boolean {
        return loading
    }

    /**
     * The error is passed through unchanged, so it is reported only when loading is false.
     */
    override fun trackPageViewError(e: Throwable) {
        trackPageViewResult(e)
    }

}
