/*
 * Koin definition building PlaybackViewModel from four scope lookups, each typed by the
 * constructor parameter in that position.
 */
package app.injection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.offlinebanner.PlaybackViewModel

object PlayerDefinition : (Scope, ParametersHolder) -> PlaybackViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = PlaybackViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
