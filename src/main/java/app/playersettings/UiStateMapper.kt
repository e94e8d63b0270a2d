package app.playersettings

import music.settings_api.data.SettingsConstant

/**
 * Takes the repeat mode that the maxi player's repeat button switched to: it is reported once the
 * user has stopped switching for a while (the view model's repeat mode subject).
 */
class UiStateMapper(private val viewModel: PlayerSettingsViewModel) : (SettingsConstant.Repeat.Mode) -> Unit {
    override fun invoke(mode: SettingsConstant.Repeat.Mode) {
        viewModel.pendingRepeatMode = mode
        viewModel.repeatModeSubject.onNext(true)
    }
}
