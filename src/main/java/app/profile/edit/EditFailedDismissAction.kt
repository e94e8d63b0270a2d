/*
 * Dismiss callback for the edit-failure dialog: it navigates up, then clears deleteRequested so a
 * later error can show a dialog again.
 */
package app.profile.edit

class EditFailedDismissAction(private val viewModel: EditProfileViewModel) : () -> Unit {

  override operator fun invoke() {
    viewModel.saveAction.navigateUp()
    viewModel.deleteRequested = false
  }
}
