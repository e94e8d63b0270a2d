/*
 * Flips the priority-queue warning by writing the inverse of the view model's cached
 * priorityQueueWarningEnabled, ignoring the passed Boolean; nothing reloads here, so the toggle
 * refreshes through the view model's stream subscription.
 */
package app.settings.playback

import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

class PriorityQueueWarningToggleHandler(val viewModel: PlaybackSettingsViewModel) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewModel.priorityQueueWarningWriter.accept(
            SetSettingsRequest(
                SettingsConstant.ShowWarningOnNewQueueWithPriorityTracks,
                SettingsConstant.ShowWarningOnNewQueueWithPriorityTracks.ShowWarning(!viewModel.priorityQueueWarningEnabled),
            ),
        )
    }
}
