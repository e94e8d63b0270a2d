/*
 * Captures a category link, a breadcrumb and a title, and defers the AlbumSortingFactory.create
 * call until invoked, returning its result as Any.
 */
package app.bribelix

import app.concurrency.AlbumSortingFactory
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import kotlin.jvm.internal.Lambda

public class ModuleFactory(
  public val category: ContentLink.ZenvoTorCategory,
  public val breadCrumb: AnalyticsNavigationBreadCrumb,
  public val title: String,
) : Lambda<Any>(0), Function0<Any> {
  public override operator fun invoke(): Any =
      AlbumSortingFactory.create(category, breadCrumb, title)
}
