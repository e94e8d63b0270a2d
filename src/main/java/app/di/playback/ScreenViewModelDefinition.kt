/*
 * Koin definition that builds the SettingsViewModel from the caller's breadcrumb and many scope
 * dependencies.
 */
package app.di.playback

import app.settings4.SettingsViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Defines viewModel for settings screen. */
object ScreenViewModelDefinition: Function2<Scope, ParametersHolder, SettingsViewModel> {
  /**
   * Each p1.get() resolves by the type of the matching constructor parameter, so the argument
   * order must follow the constructor.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): SettingsViewModel {
    // The first caller parameter must be an AnalyticsNavigationBreadCrumb, or the lookup fails.
    val (crumb: AnalyticsNavigationBreadCrumb) = p2
    // crumb is the eighth argument, and the last dependency receives it again through
    // HomeCrumbSupplier.
    return SettingsViewModel(
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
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
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(parameters = HomeCrumbSupplier(crumb))
    )
  }
}
