/*
 * Declares key-based setting storage: checking whether a value is present, writing a value, and
 * reading one either as an Optional or directly.
 */
package settings2

import music.settings_api.data.SettingsConstant
import java.util.Optional

interface SettingsStore {
  fun hasValue(key: SettingsConstant.Key): Boolean
  fun <T> setValue(constant: SettingsConstant<T>, value: T)
  fun <T> findValue(constant: SettingsConstant<T>): Optional<T>
  fun <T> getValue(constant: SettingsConstant<T>): T
}
