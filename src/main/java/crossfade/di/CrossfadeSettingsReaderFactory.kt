/*
 * Creates a MaintenanceBannerProvider from the shared SettingsRepository and a FlagStream for the
 * MaintenanceBannerSource binding; both lookups pass no qualifier, and the parameters argument is
 * ignored.
 */
package crossfade.di

import configuration.FlagStream
import configuration.MaintenanceBannerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settingsstore.SettingsRepository

object CrossfadeSettingsReaderFactory : (Scope, ParametersHolder) -> MaintenanceBannerProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MaintenanceBannerProvider =
        MaintenanceBannerProvider(
            scope.get(SettingsRepository::class, null, null),
            scope.get(FlagStream::class, null, null)
        )
}
