/*
 * Names a mapper from a settings key to a Boolean flag.
 */
package app.settings.usecase

import app.core.function.Mapper
import music.settings_api.data.SettingsConstant

interface SettingFlagSource : Mapper<SettingsConstant.Key, Boolean>
