/*
 * Koin definition that builds a CrashLogSharerImpl and exposes it as a CrashLogSharer.
 */
package app.di.playback

import app.crashlog.CrashLogSharer
import app.crashlog.CrashLogSharerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Defines factory for crash sharer. */
object ContextViewDefinition: Function2<Scope, ParametersHolder, CrashLogSharer> {
  /**
   * The one constructor argument is looked up by type in the scope, and p2 is ignored.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): CrashLogSharer = CrashLogSharerImpl(
    p1.get()
  )
}
