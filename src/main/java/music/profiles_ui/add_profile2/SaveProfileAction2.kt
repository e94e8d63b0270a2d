package music.profiles_ui.add_profile2

import app.events.AppEvent

class SaveProfileAction2(
    private val viewModel: CreateProfileViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(hasPendingEvent: Boolean) {
        viewModel.loadingIndicator.hide()

        // Unset LiveData values become empty strings, so the dispatched event never holds null for
        // name or suggestion.
        val name = viewModel.profileName.value.orEmpty()
        val suggestion = viewModel.profileNameSuggestions.value.orEmpty()

        viewModel.actionDispatcher.dispatch(
            AppEvent.CreateProfileEvent(
                entryPoint = viewModel.entryPoint,
                suggestion = suggestion,
                name = name
            )
        )
    }
}
