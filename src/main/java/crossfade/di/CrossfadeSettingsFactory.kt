/*
 * Builds a MaintenanceBannerEnabledProvider from the shared SettingsRepository and a newly created
 * FlagStream; crossfadeModule registers it as the MaintenanceBannerEnabledFlag factory, giving a
 * new provider per lookup.
 */
package crossfade.di

import configuration.FlagStream
import configuration.MaintenanceBannerEnabledProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settingsstore.SettingsRepository

object CrossfadeSettingsFactory : (Scope, ParametersHolder) -> MaintenanceBannerEnabledProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MaintenanceBannerEnabledProvider =
        MaintenanceBannerEnabledProvider(
            scope.get(SettingsRepository::class, null, null),
            scope.get(FlagStream::class, null, null)
        )
}
