package analytics.breadcrumb

import analytics.breadcrumbs.BreadCrumbHolder

/** The breadcrumbs that BreadcrumbRecorder records, from the shared holder. */
class BreadcrumbSourceImpl(private val crumbHolder: BreadCrumbHolder) : BreadcrumbSource {
    override fun build() = crumbHolder.observe()
}
