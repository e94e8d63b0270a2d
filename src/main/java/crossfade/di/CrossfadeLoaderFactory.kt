/*
 * Builds a HideStationsTabFlagProvider from the shared SettingsRepository and a FlagStream; the
 * module binds it as HideStationsTabFlag, so each lookup creates a new provider.
 */
package crossfade.di

import configuration.FlagStream
import configuration.HideStationsTabFlagProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settingsstore.SettingsRepository

object CrossfadeLoaderFactory : (Scope, ParametersHolder) -> HideStationsTabFlagProvider {
    /**
     * The parameters argument is not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HideStationsTabFlagProvider =
        HideStationsTabFlagProvider(
            scope.get(SettingsRepository::class, null, null),
            scope.get(FlagStream::class, null, null)
        )
}
