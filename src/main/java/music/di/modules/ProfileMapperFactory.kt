/*
 * Builds a new SettingValueGetter over the shared SettingsRepository each time Koin resolves the
 * optional setting source, as a stateless function object.
 */
package music.di.modules

import app.settings.usecase.SettingValueGetter as SettingValueReader
import app.settings2.SettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileMapperFactory : (Scope, ParametersHolder) -> SettingValueReader<Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingValueReader<Any> {
        val result = SettingValueReader<Any>(scope.get<SettingsRepository>())

        return result
    }
}
