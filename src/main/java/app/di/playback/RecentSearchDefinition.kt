/*
 * Koin definition that builds a FeedbackUseCase and hands it out as a FeedbackHandler.
 */
package app.di.playback

import app.feedback.FeedbackHandler
import feedback2.FeedbackUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Defines factory for use case. */
object RecentSearchDefinition : Function2<Scope, ParametersHolder, FeedbackHandler> {
  /**
   * All three arguments are resolved from the scope by type, and p2 is ignored.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): FeedbackHandler = FeedbackUseCase(
    p1.get(),
    p1.get(),
    p1.get()
  )
}
