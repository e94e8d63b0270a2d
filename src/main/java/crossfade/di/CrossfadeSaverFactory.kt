/*
 * Builds a ZenvoTorTakedownEnabledProvider over the shared SettingsRepository and a newly created
 * FlagStream; the module binds it as ZenvoTorTakedownEnabledFlag in a factory, so each lookup
 * creates a new provider.
 */
package crossfade.di

import configuration.FlagStream
import configuration.ZenvoTorTakedownEnabledProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settingsstore.SettingsRepository

object CrossfadeSaverFactory : (Scope, ParametersHolder) -> ZenvoTorTakedownEnabledProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZenvoTorTakedownEnabledProvider =
        ZenvoTorTakedownEnabledProvider(
            scope.get(SettingsRepository::class, null, null),
            scope.get(FlagStream::class, null, null)
        )
}
