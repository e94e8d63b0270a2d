package app.profile.edit

import com.e247.telmore.R
import dialog.event.DialogEvent

// Shows the delete confirmation dialog, one at a time
internal class DeleteProfileLambda(private val viewModel: EditProfileViewModel) : () -> Unit {
    override fun invoke() {
        // The flag is set before the dialog is shown, so repeated taps never open a second one.
        if (!viewModel.deleteRequested) {
            viewModel.deleteRequested = true
            // The message uses the profile's stored title, not the edited name; cancel clears the
            // flag, so delete can be tapped again.
            val dialogEvent = DialogEvent(
                viewModel.stringProvider.getString(R.string.DeleteProfileTitle),
                viewModel.stringProvider.getString(
                    R.string.DeleteProfileSubtitle,
                    viewModel.navigateToEditProfileRequest.profile.title,
                ),
                viewModel.stringProvider.getString(R.string.Button_Ok),
                viewModel.stringProvider.getString(R.string.Cancel),
                SubmitEditProfileAction(viewModel),
                { viewModel.deleteRequested = false }

            )
            viewModel.dialogNavigator.show(dialogEvent)
        }
    }
}
