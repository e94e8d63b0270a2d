/*
 * Builds a new SettingExistsChecker over the shared SettingsRepository whenever Koin resolves the
 * setting-flag source, as a stateless function object.
 */
package music.di.modules

import app.settings.usecase.SettingExistsChecker
import app.settings2.SettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileStoreFactory : (Scope, ParametersHolder) -> SettingExistsChecker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingExistsChecker {
        val result = SettingExistsChecker(scope.get<SettingsRepository>())

        return result
    }
}
