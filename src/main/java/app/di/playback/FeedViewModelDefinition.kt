/*
 * Koin definition that builds the DownloadSettingsViewModel from the caller's breadcrumb plus
 * dependencies resolved from the scope.
 */
package app.di.playback

import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.downloadquality.DownloadSettingsViewModel

/** Defines viewModel for download settings screen. */
object FeedViewModelDefinition : Function2<Scope, ParametersHolder, DownloadSettingsViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): DownloadSettingsViewModel {
    // The first parameter passed by the caller must be an AnalyticsNavigationBreadCrumb; without
    // one, resolution fails here.
    val (crumb: AnalyticsNavigationBreadCrumb) = p2
    // Arguments are positional: crumb comes first, and the eleventh lookup receives the crumb
    // again through HomeCrumbSupplier.
    return DownloadSettingsViewModel(
      crumb,
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(parameters = HomeCrumbSupplier(crumb)),
      p1.get(),
      p1.get(),
      p1.get()
    )
  }
}
