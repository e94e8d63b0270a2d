package app.playersettings

import app.events.ActionType
import app.events.AppEvent
import app.events.PlayerSource
import music.settings_api.data.SettingsConstant

/** Reports the shuffle mode that the maxi player's shuffle button switched to. */
class ShuffleUiStateMapper(private val viewModel: PlayerSettingsViewModel) : (SettingsConstant.Shuffle.Mode) -> Unit {
    override fun invoke(mode: SettingsConstant.Shuffle.Mode) {
        val type = if (mode == SettingsConstant.Shuffle.Mode.OFF) ActionType.Unshuffle else ActionType.Shuffle
        viewModel.eventTracker.track(AppEvent.QueueAction(type, PlayerSource.TalveRel))
    }
}
