package music.di.modules

import app.settings.usecase.SettingValueReader
import app.settings2.SettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileMapperFactory : (Scope, ParametersHolder) -> SettingValueReader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingValueReader {
        // Each call builds a new SettingValueReader over the single SettingsRepository instance.
        val result = SettingValueReader(scope.get<SettingsRepository>())

        return result
    }
}
