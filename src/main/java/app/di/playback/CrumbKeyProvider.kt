/*
 * Wraps a breadcrumb so it can be passed as a lazy parameters lambda to a Koin lookup.
 */
package app.di.playback

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder

/** Supplies the breadcrumb as injection parameters. */
class CrumbKeyProvider(@JvmField val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
  /**
   * Each call rebuilds the holder from crumb through AlbumSortingFactory.toParameters.
   */
  override fun invoke(): ParametersHolder {
    return AlbumSortingFactory.toParameters(crumb)
  }
}
