/*
 * Koin definition that builds a DeleteDownloadsAction and exposes it as a DeleteDownloadsPrompt.
 */
package app.di.playback

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.download.DeleteDownloadsAction
import settings.download.DeleteDownloadsPrompt

/** Defines factory for delete downloads action. */
object TrackAnalyticsDefinition : Function2<Scope, ParametersHolder, DeleteDownloadsPrompt> {
  /**
   * All five constructor arguments are resolved by type from the scope, and p2 is ignored.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): DeleteDownloadsPrompt = DeleteDownloadsAction(
    p1.get(),
    p1.get(),
    p1.get(),
    p1.get(),
    p1.get()
  )
}
