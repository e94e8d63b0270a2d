/*
 * After a successful creation it navigates up and then sends a CreateProfileEvent with the entry
 * point, the current name and the current suggestion.
 */
package music.profiles_ui.add_profile2

import app.events.AppEvent

class ProfileCreateSuccessHandler(
    private val viewModel: CreateProfileViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(hasPendingEvent: Boolean) {
        viewModel.loadingIndicator.navigateUp()

        val name = viewModel.profileName.value.orEmpty()
        // A null name or suggestion becomes an empty string; the suggestion is sent as
        // profileColor.
        val suggestion = viewModel.profileNameSuggestions.value.orEmpty()

        viewModel.actionDispatcher.accept(
            AppEvent.CreateProfileEvent(
                entryPoint = viewModel.entryPoint,
                profileColor = suggestion,
                profileName = name
            )
        )
    }
}
