package app.playersettings

import app.events.PlayerSource
import music.settings_api.data.SettingsConstant
import app.shuffle.event.ShuffleModeChange as ShuffleModeChanged

class ShuffleModePersister(
    private val viewModel: PlayerSettingsViewModel
) : (SettingsConstant.Shuffle.Mode) -> Unit {
    /**
     * Publishes the final shuffle mode on the view model's event bus as a TalveRel change.
     */
    override fun invoke(shuffleModeEndState: SettingsConstant.Shuffle.Mode) {
        viewModel.eventBus.accept(ShuffleModeChanged(PlayerSource.TalveRel, shuffleModeEndState))
    }
}
