/*
 * Carries a profile and its master profile as a serializable navigation payload.
 */
package music.profiles_ui.edit_profile.model

import kotlinx.serialization.Serializable
import music.profiles_api.domain.model.Profile

@Serializable
data class NavigateToEditProfileRequest(
    val profile: Profile,
    val masterProfile: Profile
)
