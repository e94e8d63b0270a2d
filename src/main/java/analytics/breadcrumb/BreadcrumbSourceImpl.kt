package analytics.breadcrumb

import analytics.breadcrumbs.BreadCrumbHolder
import app.talverel.BreadCrumbSupplier

/** The breadcrumbs that BreadcrumbRecorder records, from the shared holder. */
class BreadcrumbSourceImpl(private val crumbHolder: BreadCrumbHolder) : BreadCrumbSupplier {
    override fun build() = crumbHolder.observe()
}
