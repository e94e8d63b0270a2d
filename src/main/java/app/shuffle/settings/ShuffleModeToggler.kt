/*
 * Flips the stored shuffle mode on each get call, saves the new mode and returns it.
 */
package app.shuffle.settings

import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Shuffle.Mode
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource

internal class ShuffleModeToggler (
    private val modeFlow: SettingValueSource<Mode>,
    private val modeSink: SettingUpdateSink<Mode>
) : ShuffleModeFlow {

    override fun get(): Mode {
        val mode = modeFlow.get(SettingsConstant.Shuffle)
        // OFF becomes HEAVY, while HEAVY and LIGHT both become OFF, so toggling never lands on
        // LIGHT.
        val updated = when (mode) {
            Mode.OFF -> Mode.HEAVY
            Mode.HEAVY, Mode.LIGHT -> Mode.OFF
        }
        modeSink.update(SetSettingsRequest(SettingsConstant.Shuffle, updated))
        return updated
    }
}
