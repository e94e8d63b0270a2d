/*
 * Forwards each string it gets to the view model's profileNameSuggestions with postValue, so it
 * can be called from any thread.
 */
package music.profiles_ui.add_profile2

class NameSuggestionHandler(
    private val viewModel: CreateProfileViewModel
) : Function1<String, Unit> {

    override fun invoke(suggestion: String) {
        viewModel.profileNameSuggestions.postValue(suggestion)
    }
}
