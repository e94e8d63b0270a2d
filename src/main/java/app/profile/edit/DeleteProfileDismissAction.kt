/*
 * Dialog dismiss callback that only navigates up through the view model's save action.
 */
package app.profile.edit

class DeleteProfileDismissAction(private val viewModel: EditProfileViewModel) : () -> Unit {
  override operator fun invoke() {
    viewModel.saveAction.navigateUp()
  }
}
