/*
 * Creates the developer-mode supplier; scope.get() infers its type from the constructor's
 * parameter, so that type must be resolvable from the scope.
 */
package music.di.modules

import app.settings.usecase.DeveloperModeEnabledSupplier as SettingFlagSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfilePresenterFactory : (Scope, ParametersHolder) -> SettingFlagSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingFlagSource {
        val result = SettingFlagSource(scope.get())

        return result
    }
}
