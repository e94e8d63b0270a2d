/*
 * Builds a DownloadStorage whose five constructor arguments are each resolved from the current
 * Koin scope by their parameter types; the passed parameters are not used.
 */
package app.cache.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlayerEngineDefinition : (Scope, ParametersHolder) -> DownloadStorage {

    override fun invoke(currentScope: Scope, parameters: ParametersHolder): DownloadStorage {
        return DownloadStorage(
            context = currentScope.get(),
            settingValueSource = currentScope.get(),
            updateSettings = currentScope.get(),
            appRestarter = currentScope.get(),
            toaster = currentScope.get()
        )
    }
}
