/*
 * Koin definition that builds a FeedbackTextHandlerImpl and exposes it as a FeedbackTextHandler.
 */
package app.di.playback

import app.feedback2.FeedbackTextHandler
import app.feedback2.FeedbackTextHandlerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Defines factory for text handler. */
object SearchResultsDefinition : Function2<Scope, ParametersHolder, FeedbackTextHandler> {
  /**
   * Its three arguments come from the scope by type, and p2 is never used.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): FeedbackTextHandler = FeedbackTextHandlerImpl(
    p1.get(),
    p1.get(),
    p1.get()
  )
}
