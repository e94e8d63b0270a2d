/*
 * Declares a mapper from a settings constant to an optional value of its type.
 */
package app.settings.quality

import app.core.function.Mapper
import music.settings_api.data.SettingsConstant
import java.util.Optional

interface SoundQualityMapper<T> : Mapper<SettingsConstant<T>, Optional<T>>
