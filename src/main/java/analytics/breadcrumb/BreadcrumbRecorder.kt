package analytics.breadcrumb

import analytics.breadcrumbs.BreadCrumbHolder
import app.talverel.BreadCrumbConsumer
import music.analytics.model.AnalyticsNavigationBreadCrumb

/** Records each breadcrumb that it takes in the shared holder (NavigationModule's BreadCrumbHolder). */
class BreadcrumbRecorder(private val breadCrumbHolder: BreadCrumbHolder) : BreadCrumbConsumer {
    override fun accept(o: AnalyticsNavigationBreadCrumb) = breadCrumbHolder.emit(o)
}
