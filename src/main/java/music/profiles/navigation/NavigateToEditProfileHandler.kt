package music.profiles.navigation

import io.reactivex.rxjava3.core.Completable
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest

/** Opens the edit-profile page for a request (the profile to edit and the master profile). */
interface NavigateToEditProfileHandler {
    fun navigate(request: NavigateToEditProfileRequest): Completable
}
