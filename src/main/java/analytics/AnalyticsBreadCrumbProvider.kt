package analytics

import music.analytics.model.AnalyticsNavigationBreadCrumb

/** A page's view model that gives the breadcrumb of the page it shows. */
interface AnalyticsBreadCrumbProvider {
    fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb
}
