/*
 * Supplies a result callback that discards the repeat mode it receives.
 */
package app.playersettings

import music.settings_api.data.SettingsConstant

object RepeatModeIgnorer : (SettingsConstant.Repeat.Mode) -> Unit {
    override fun invoke(mode: SettingsConstant.Repeat.Mode) {
        //no-op
    }
}
