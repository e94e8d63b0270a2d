/*
 * Each call returns a new a_2 built from a one-element mutable list holding the breadcrumb.
 */
package navigation.di

import music.analytics.model.AnalyticsNavigationBreadCrumb
import um0.a_2

public class BreadCrumbSupplier(
    private val crumb: AnalyticsNavigationBreadCrumb
) : Function0<a_2> {
    override fun invoke(): a_2 {
        return a_2(mutableListOf(crumb))
    }
}
