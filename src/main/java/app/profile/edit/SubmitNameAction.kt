/*
 * Text-input callback that writes the submitted string into emailLiveData.
 */
package app.profile.edit

class SubmitNameAction(private val viewModel: EditProfileViewModel) : (String) -> Unit {

  override operator fun invoke(input: String) {
    viewModel.emailLiveData.setValue(input)
  }
}
