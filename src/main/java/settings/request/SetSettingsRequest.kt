/*
 * Pairs a typed settings key with a value of that same type T.
 */
package settings.request

import music.settings_api.data.SettingsConstant

data class SetSettingsRequest<T>(
   val settingsConstant: SettingsConstant<T>,
   val value: T
)
