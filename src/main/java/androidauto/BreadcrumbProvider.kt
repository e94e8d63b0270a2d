package androidauto

import music.analytics.model.AnalyticsNavigationBreadCrumb
import usecase.ValueProvider

/**
 * Supplies the analytics navigation breadcrumb that is attached to play requests.
 */
interface BreadcrumbProvider : ValueProvider<AnalyticsNavigationBreadCrumb> {
    /** The name that the voice search gives to [get]. */
    fun provideBreadCrumb(): AnalyticsNavigationBreadCrumb = get()
}
