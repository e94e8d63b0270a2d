/*
 * Builds a new SettingUpdater over the shared SettingsRepository each time Koin resolves the
 * setting-update sink, as a stateless object passed straight to factory().
 */
package music.di.modules

import app.settings.usecase.SettingUpdater as SettingValueWriter
import app.settings2.SettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileCacheFactory : (Scope, ParametersHolder) -> SettingValueWriter<Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingValueWriter<Any> {
        val result = SettingValueWriter<Any>(scope.get<SettingsRepository>())

        return result
    }
}
