/*
 * Reads the stored setting for the constant's key and, only for SOUND_QUALITY_MODE, maps its
 * string value "192", "320" or "FLAC" to a quality mode. Any other key, an unknown value or a
 * missing setting yields an empty Optional. For example, a stored "320" gives KBPS_320 wrapped as
 * Optional<T>, while a stored "256" gives an empty result.
 */
package app.settings.quality

import app.settings5.SettingsRepository
import music.settings_api.data.SettingsConstant
import java.util.Optional

class SoundQualityConverter<T>(
    private val soundSettings: SettingsRepository
) : SoundQualityMapper<T> {
    override fun apply(param: SettingsConstant<T>): Optional<T> {
        val value = soundSettings.getSetting(param.key)
        return value?.let {
            when (param.key) {
                SettingsConstant.Key.SOUND_QUALITY_MODE -> when (it.value) {
                    "192" -> SettingsConstant.SoundQuality.Mode.KBPS_192
                    "320" -> SettingsConstant.SoundQuality.Mode.KBPS_320
                    "FLAC" -> SettingsConstant.SoundQuality.Mode.FLAC
                    else -> null
                }
                else -> null
            }?.let { qualityMode ->
                try {
                    Optional.of(qualityMode as Any) as Optional<T>
                } catch (e: ClassCastException) {
                    Optional.empty<Any>() as Optional<T>
                }
            } ?: Optional.empty<Any>() as Optional<T>
        } ?: Optional.empty<Any>() as Optional<T>
    }
}
