/*
 * Each call returns AlbumSortingFactory.parametersOf applied to the stored breadcrumb.
 */
package zalritra

import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.concurrency.AlbumSortingFactory

class ParametersProvider(private val breadCrumb: AnalyticsNavigationBreadCrumb) :
  () -> Any {

  override fun invoke(): Any {
    return AlbumSortingFactory.parametersOf(breadCrumb)
  }
}
