/*
 * Koin definition that builds an IntentSettingsLauncher and exposes it as a SettingsLauncher.
 */
package app.di.playback

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.batteryoptimization.IntentSettingsLauncher
import settings.batteryoptimization.SettingsLauncher

/** Defines factory for settings launcher. */
object ContextServiceDefinition : Function2<Scope, ParametersHolder, SettingsLauncher> {
  /**
   * Its single argument comes from the scope by type, and p2 is never read, so passed parameters
   * have no effect.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): SettingsLauncher = IntentSettingsLauncher(
    p1.get()
  )
}
