/*
 * Reports true only when the stored shuffle mode is HEAVY; OFF and LIGHT give false, read fresh
 * each call.
 */
package app.shuffle.settings

import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Shuffle.Mode
import app.settings.usecase.SettingValueSource

internal class ShuffleIsHeavy (
    private val modeFlow: SettingValueSource<Mode>
) : ShuffleBooleanFlow {

    override fun get(): Boolean {
        return modeFlow.get(SettingsConstant.Shuffle) == Mode.HEAVY
    }
}
