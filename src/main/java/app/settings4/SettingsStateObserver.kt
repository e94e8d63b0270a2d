/*
 * Rebuilds the view model's settings list from each UserProfilesData it receives and publishes it
 * through settingsItems.
 */
package app.settings4

import app.profiles.model.UserProfilesData

class SettingsStateObserver(
    private val viewModel: SettingsViewModel,
) : (UserProfilesData) -> Unit {
    override fun invoke(profiles: UserProfilesData) {
        viewModel.settingsItems.value = viewModel.buildSettingsItems(
            profiles = profiles,
        )
    }
}
