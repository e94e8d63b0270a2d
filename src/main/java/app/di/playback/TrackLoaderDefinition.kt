/*
 * Koin definition that builds an AppearanceModeHandler and exposes it as a SettingsRefresher.
 */
package app.di.playback

import app.settings.appearance.AppearanceModeHandler
import app.settings.appearance.SettingsRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Defines factory for the appearance mode handler. */
object TrackLoaderDefinition : Function2<Scope, ParametersHolder, SettingsRefresher> {
  /**
   * Both arguments are resolved by type, and the caller's parameters are not read.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): SettingsRefresher = AppearanceModeHandler(
    p1.get(),
    p1.get()
  )
}
