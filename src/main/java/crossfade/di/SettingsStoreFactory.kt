/*
 * Builds a RadioTakedownTextProvider from the shared SettingsRepository alone and serves it as the
 * RadioTakedownTextSource factory; the parameters argument is ignored.
 */
package crossfade.di

import configuration.RadioTakedownTextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settingsstore.SettingsRepository

object SettingsStoreFactory : (Scope, ParametersHolder) -> RadioTakedownTextProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RadioTakedownTextProvider =
        RadioTakedownTextProvider(
            scope.get(SettingsRepository::class, null, null)
        )
}
