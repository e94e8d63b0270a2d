package app.profile.edit

import com.e247.telmore.R
import dialog.event.DialogEvent

// Shows the delete confirmation dialog, at most once
internal class DeleteProfileLambda(private val viewModel: EditProfileViewModel) : () -> Unit {
    override fun invoke() {
        // The flag is set before the dialog is shown, so repeated taps never open a second one.
        if (!viewModel.deleteRequested) {
            viewModel.deleteRequested = true
            // The message uses the profile's stored title, not the edited name; cancel does
            // nothing.
            val dialogEvent = DialogEvent(
                viewModel.stringProvider.getString(R.string.DeleteProfileTitle),
                viewModel.stringProvider.getString(
                    R.string.DeleteProfileSubtitle,
                    viewModel.navigateToEditProfileRequest.profile.title,
                ),
                viewModel.stringProvider.getString(R.string.Button_Ok),
                viewModel.stringProvider.getString(R.string.Cancel),
                SubmitEditProfileAction(viewModel),
                NoOpAction

            )
            viewModel.dialogNavigator.show(dialogEvent)
        }
    }
}
