/*
 * Turns the held bread crumb into a parameters value through bj.f0_2.q on each invocation.
 */
package analytics.di

import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadCrumbSupplier(val breadCrumb: AnalyticsNavigationBreadCrumb) : () -> um0.a_2 {
  override fun invoke(): um0.a_2 = bj.f0_2.q(breadCrumb)
}
