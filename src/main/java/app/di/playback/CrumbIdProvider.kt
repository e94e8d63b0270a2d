/*
 * Holds a breadcrumb and turns it into Koin injection parameters when invoked.
 */
package app.di.playback

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder

/** Supplies the breadcrumb as injection parameters. */
class CrumbIdProvider(@JvmField val crumb: AnalyticsNavigationBreadCrumb) : () -> ParametersHolder {
  /**
   * A new holder is built from the stored crumb on every call through
   * AlbumSortingFactory.toParameters.
   */
  override fun invoke(): ParametersHolder {
    return AlbumSortingFactory.toParameters(crumb)
  }
}
