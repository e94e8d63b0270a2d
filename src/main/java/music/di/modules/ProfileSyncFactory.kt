/*
 * Builds the setting-value reader from two scope lookups, the shared SettingsRepository and a
 * SoundQualityMapper, creating a new reader on each resolution.
 */
package music.di.modules

import app.settings.usecase.SettingValueReader as SettingValueGetter
import app.settings2.SettingsRepository
import app.settings.quality.SoundQualityMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileSyncFactory : (Scope, ParametersHolder) -> SettingValueGetter<Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingValueGetter<Any> {
        val repository = scope.get<SettingsRepository>()
        // The type argument is erased in the lookup, so Koin matches whatever SoundQualityMapper
        // binding exists, whatever its declared type argument.
        val qualityMapper = scope.get<SoundQualityMapper<Any>>()

        val result = SettingValueGetter<Any>(repository, qualityMapper)

        return result
    }
}
