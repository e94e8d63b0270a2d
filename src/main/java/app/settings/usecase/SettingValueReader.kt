package app.settings.usecase

import app.settings.quality.SoundQualityMapper
import app.settings2.SettingsRepository
import app.util.Optionals
import music.settings_api.data.SettingsConstant

internal class SettingValueReader<T>(
    private val store: SettingsRepository,
    private val fallbackSource: SoundQualityMapper<T>
) : SettingValueSource<T> {
    /**
     * When store.isEnabled reports true for the key, the stored value is returned directly, and
     * the mapper is never called.
     */
    override fun apply(param: SettingsConstant<T>): T =
        if (!store.isEnabled(param.key)) {
            // The mapped value wins; the stored value is used when it yields nothing.
            Optionals.orNull(fallbackSource.apply(param))
                ?: store.getSetting(param)
        } else {
            store.getSetting(param)
        }
}
