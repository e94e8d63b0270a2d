/*
 * Koin definition that builds a LanguageViewModel from the caller's breadcrumb and scope
 * dependencies.
 */
package app.di.playback

import language.LanguageViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Defines viewModel for language settings screen. */
internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, LanguageViewModel> {
  /**
   * The module can still reach this object because it is in the same module.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): LanguageViewModel {
    // The caller must pass the breadcrumb as the first parameter.
    val (crumb: AnalyticsNavigationBreadCrumb) = p2
    // crumb is the fourth argument, and the final dependency gets it through CrumbKeyProvider.
    return LanguageViewModel(
      p1.get(),
      p1.get(),
      p1.get(),
      crumb,
      p1.get(parameters = CrumbKeyProvider(crumb))
    )
  }
}
