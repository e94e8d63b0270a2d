package app.profiles.model

import app.events.ProfileSwitchTrigger

/**
 * Данные, необходимые для переключения профиля
 */
data class SwitchProfileData(
    val destinationProfileId: String,
    val destinationProfileName: String,
    val profileName: String,
    val destinationMainProfile: Boolean,
    val trigger: ProfileSwitchTrigger
)
