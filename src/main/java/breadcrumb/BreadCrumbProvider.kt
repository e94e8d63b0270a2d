package breadcrumb

import analytics.AnalyticsBreadCrumbProvider

/** A page's view model that gives its breadcrumb and loads its page again (refresh). */
interface BreadCrumbProvider : AnalyticsBreadCrumbProvider {
    fun refresh()
}
