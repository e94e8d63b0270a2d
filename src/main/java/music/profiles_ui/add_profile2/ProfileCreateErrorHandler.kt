/*
 * Handles a failed profile creation: it always logs the error, then shows a failure dialog only if
 * none is already up. The view model's isErrorShown flag gates this: it is set before the dialog
 * is shown, so repeated errors only log. The dialog's OK action navigates up and clears the flag.
 * Title, subtitle and button text come from string resources through the view model's resolver.
 */
package music.profiles_ui.add_profile2

import dialog.event.DialogEvent
import app.logging.ErrorLogger
import com.e247.telmore.R

class ProfileCreateErrorHandler(private val viewModel: CreateProfileViewModel) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        ErrorLogger.log(error)

        // A second error that arrives while the dialog is open is logged but does not stack
        // another dialog.
        if (!viewModel.isErrorShown) {
            viewModel.isErrorShown = true

            val resSource = viewModel.resourceProvider
            val navigator = viewModel.dialogNavigator

            val title = resSource.resolve(R.string.CreateProfileFailsTitle)
            val text = resSource.resolve(R.string.CreateProfileFailsSubtitle)
            val confirmText = resSource.resolve(R.string.Button_Ok)

            val dialogEvent = DialogEvent(
                title = title,
                subtitle = text,
                positiveButtonText = confirmText,
                positiveAction = resetException(viewModel)
            )

            navigator.show(dialogEvent)
        }
    }

    /**
     * Builds the OK action: it navigates up through loadingIndicator and then clears the flag, so
     * a later failure can show the dialog again.
     */
    private fun resetException(viewModel: CreateProfileViewModel): Function0<Unit> {
        return {
            viewModel.loadingIndicator.navigateUp()
            viewModel.isErrorShown = false
        }
    }
}
