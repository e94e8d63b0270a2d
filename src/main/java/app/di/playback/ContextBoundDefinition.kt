/*
 * Koin definition that builds a PowerManagerStatusChecker and hands it out as a
 * PowerStatusChecker.
 */
package app.di.playback

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.batteryoptimization.PowerManagerStatusChecker
import settings.batteryoptimization.PowerStatusChecker

/** Defines factory for the power status checker. */
object ContextBoundDefinition : Function2<Scope, ParametersHolder, PowerStatusChecker> {
  /**
   * Both arguments are resolved from the scope by their constructor types; the caller's parameters
   * in p2 are ignored.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): PowerStatusChecker = PowerManagerStatusChecker(
    p1.get(),
    p1.get()
  )
}
