/*
 * Wraps a breadcrumb so a Koin lookup can receive it as parameters.
 */
package app.di.playback

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder

/** Supplies the breadcrumb as injection parameters. */
class CrumbTagProvider(@JvmField val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
  /**
   * Each invocation converts the same crumb again through AlbumSortingFactory.toParameters.
   */
  override fun invoke(): ParametersHolder {
    return AlbumSortingFactory.toParameters(crumb)
  }
}
