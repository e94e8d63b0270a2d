/*
 * Creates the SettingsRepositoryImpl over the SettingsSource holder; it is registered as a single,
 * so it runs once and every provider shares the result.
 */
package crossfade.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settingsstore.SettingsRepositoryImpl
import settings.SubjectHolder as SettingsSource

object SettingsRepositorySingleton : (Scope, ParametersHolder) -> SettingsRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsRepositoryImpl =
        SettingsRepositoryImpl(
            scope.get(SettingsSource::class, null, null)
        )
}
