/*
 * Koin definition that builds a BatteryOptimizationCheck and exposes it as a BooleanSource.
 */
package app.di.playback

import battery.BatteryOptimizationCheck
import battery.BooleanSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Defines factory for battery optimization check. */
object PlaylistDefinition : Function2<Scope, ParametersHolder, BooleanSource> {
  /**
   * The single constructor argument is resolved by type, and p2 goes unused.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): BooleanSource = BatteryOptimizationCheck(
    p1.get()
  )
}
