/*
 * Builds SettingsRepositoryImpl over the SettingsStore; because it is registered with single, Koin
 * runs this once and every use case shares the result.
 */
package music.di.modules

import app.settings2.SettingsRepositoryImpl as DefaultSettingsRepository
import settings2.SettingsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileServiceProvider : (Scope, ParametersHolder) -> DefaultSettingsRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultSettingsRepository {
        val result = DefaultSettingsRepository(scope.get<SettingsStore>())

        return result
    }
}
