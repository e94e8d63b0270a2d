/*
 * Returns a new UnitValueHolder on every call. Construction takes no arguments and resolves
 * nothing from the scope.
 */
package app.downloads.di

import app.mymusic.ui.UnitValueHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineDefinitionSingletonA : Function2<Scope, ParametersHolder, UnitValueHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UnitValueHolder = UnitValueHolder()
}
