/*
 * Maps a settings key to a stream of values; observe, stream and invoke are aliases that each
 * delegate to map.
 */
package app.settings.usecase

import app.core.function.MaybeMapper
import music.settings_api.data.SettingsConstant

interface KeySettingStreamSource<T> : MaybeMapper<SettingsConstant.Key, T> {
    fun observe(key: SettingsConstant.Key) = map(key)
    fun stream(key: SettingsConstant.Key) = map(key)

    operator fun invoke(key: SettingsConstant.Key) = map(key)
}
