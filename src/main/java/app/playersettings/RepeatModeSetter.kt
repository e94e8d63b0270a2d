/*
 * Records a chosen repeat mode on the view model and signals its debounced tracking stream.
 */
package app.playersettings

import music.settings_api.data.SettingsConstant

class RepeatModeSetter(private val viewModel: PlayerSettingsViewModel) : (SettingsConstant.Repeat.Mode) -> Unit {
    override fun invoke(repeatModeValue: SettingsConstant.Repeat.Mode) {
        viewModel.pendingRepeatMode = repeatModeValue
        viewModel.repeatModeSubject.onNext(true)
    }
}
