/*
 * Resolves the shared SettingsRepository and wraps it in a new SettingStreamFunction each time
 * Koin asks for the setting stream source, so callers never share an instance.
 */
package music.di.modules

import app.settings.usecase.SettingStreamFunction
import app.settings2.SettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileRepositoryFactory : (Scope, ParametersHolder) -> SettingStreamFunction<Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingStreamFunction<Any> {
        val repository = scope.get<SettingsRepository>()

        val settingStreamFunction = SettingStreamFunction<Any>(repository)

        return settingStreamFunction
    }
}
