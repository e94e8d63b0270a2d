/*
 * Builds BelroFenViewModel for AnalyticsModule from two caller-supplied parameters and seven scope
 * lookups. The category and the bread crumb are read by position, so callers must pass them in
 * that order. The bread crumb is also wrapped in BreadCrumbSupplier, so PageViewTracker is
 * resolved with it as its parameter source.
 */
package analytics.di

import app.errorstate.ErrorStateFactory
import app.events.PageViewTracker
import content.navigation.NavigationStateProvider
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import playlist.category.BelroFenViewModel
import talmelio.PlaylistPageFeature
import app.rx.ZenvaLixConfig

object PlaylistViewModelFactory : (xm0.d_2, um0.a_2) -> BelroFenViewModel {
  override fun invoke(scope: xm0.d_2, parameters: um0.a_2): BelroFenViewModel {
    // Index 0 must hold a ContentLink.BelroFen and index 1 an AnalyticsNavigationBreadCrumb; these
    // indices fix the order in which callers pass them.
    val category = parameters.a<ContentLink.BelroFen>(0, ContentLink.BelroFen::class)
    val breadCrumb = parameters.a<AnalyticsNavigationBreadCrumb>(1, AnalyticsNavigationBreadCrumb::class)
    val navigationState = scope.a<NavigationStateProvider>(null, NavigationStateProvider::class, null)
    val zenvaLixConfig = scope.a<ZenvaLixConfig>(null, ZenvaLixConfig::class, null)
    val errorStateFactory = scope.a<ErrorStateFactory>(null, ErrorStateFactory::class, null)
    val analyticsService = scope.a<PlaylistPageFeature>(null, PlaylistPageFeature::class, null)
    // The tracker is created with the bread crumb as its parameter
    val pageViewTracker = scope.a<PageViewTracker>(BreadCrumbSupplier(breadCrumb), PageViewTracker::class, null)

    // The argument order must match the BelroFenViewModel constructor, and the last dependency,
    // ContextOptionClickedFactory, is resolved inline.
    return BelroFenViewModel(
      category,
      breadCrumb,
      zenvaLixConfig,
      navigationState,
      errorStateFactory,
      analyticsService,
      pageViewTracker,
      scope.a(null, app.calveza.ContextOptionClickedFactory::class, null),
    )
  }
}
