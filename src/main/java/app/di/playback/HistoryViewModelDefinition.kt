/*
 * Koin definition that builds a FeedbackViewModel from the caller's breadcrumb and scope
 * dependencies.
 */
package app.di.playback

import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Defines viewModel for feedback screen. */
object HistoryViewModelDefinition :
  Function2<Scope, ParametersHolder, feedback.ui.FeedbackViewModel> {
  /**
   * Callers must pass the breadcrumb as the first parameter; every other argument is resolved by
   * type.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): feedback.ui.FeedbackViewModel {
    val (crumb: AnalyticsNavigationBreadCrumb) = p2
    // The crumb is the fourth argument, and the last dependency gets it too through
    // CrumbTagProvider.
    return feedback.ui.FeedbackViewModel(
      p1.get(),
      p1.get(),
      p1.get(),
      crumb,
      p1.get(),
      p1.get(parameters = CrumbTagProvider(crumb))
    )
  }
}
