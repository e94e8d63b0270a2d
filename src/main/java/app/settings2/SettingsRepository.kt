/*
 * Declares how typed settings keyed by SettingsConstant are read, checked, written and watched: an
 * Optional lookup, a direct lookup, a presence check and a change stream for each key.
 */
package app.settings2

import music.settings_api.data.SettingsConstant
import java.util.Optional
import io.reactivex.rxjava3.core.Observable

interface SettingsRepository {
    fun isEnabled(setting: SettingsConstant.Key): Boolean
    fun <T> findSetting(setting: SettingsConstant<T>): Optional<T>
    fun <T> getSetting(setting: SettingsConstant<T>): T
    fun <T> setSetting(setting: SettingsConstant<T>, value: T)
    fun observeSetting(setting: SettingsConstant.Key): Observable<Any>
}
