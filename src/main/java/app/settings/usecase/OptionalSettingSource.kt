/*
 * Maps a settings constant to an Optional that holds its value and may be empty.
 */
package app.settings.usecase

import app.core.function.Mapper
import music.settings_api.data.SettingsConstant
import java.util.Optional

interface OptionalSettingSource<T> : Mapper<SettingsConstant<T>, Optional<T>>
