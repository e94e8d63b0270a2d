package analytics.breadcrumb

import io.reactivex.rxjava3.core.Observable
import music.analytics.model.AnalyticsNavigationBreadCrumb

/**
 * The breadcrumbs that BreadcrumbRecorder records in the shared BreadCrumbHolder (BreadcrumbSourceImpl).
 * Not the maxi player's own stream (app.talverel.BreadCrumbSupplier), to which the maxi player's
 * TalveRelCloseHandler hands them on as it closes.
 */
interface BreadcrumbSource {
    fun build(): Observable<AnalyticsNavigationBreadCrumb>
}
