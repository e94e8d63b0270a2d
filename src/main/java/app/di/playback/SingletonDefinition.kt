/*
 * Koin definition that creates an IgnoringOptimizationSubject, which the module registers as a
 * single.
 */
package app.di.playback

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.batteryoptimization.IgnoringOptimizationSubject

/** Defines singleton for ignoring optimization. */
object SingletonDefinition : Function2<Scope, ParametersHolder, IgnoringOptimizationSubject> {
  /**
   * A new subject is made on every call, and the single registration limits this to one call per
   * container.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): IgnoringOptimizationSubject = IgnoringOptimizationSubject()
}
