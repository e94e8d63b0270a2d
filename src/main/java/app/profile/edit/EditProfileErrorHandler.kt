/*
 * Error callback that always logs the throwable. Until EditFailedDismissAction clears the shared
 * deleteRequested flag, it shows at most one edit-failure dialog and tracks at most one
 * EDIT_FAILED analytics event.
 */
package app.profile.edit

import app.events.AppEvent
import app.events.ProfileError
import com.e247.telmore.R
import dialog.event.DialogEvent
import logging.ErrorLogger

class EditProfileErrorHandler(val viewModel: EditProfileViewModel) : (Throwable) -> Unit {

  override operator fun invoke(t: Throwable) {
    ErrorLogger.log(t)
    // Only one error dialog at a time; the flag is reset when the dialog is dismissed
    if (!viewModel.deleteRequested) {
      // The flag is set before the dialog is shown, so a second error that arrives before
      // dismissal is only logged.
      viewModel.deleteRequested = true
      val event = DialogEvent(
          viewModel.stringProvider.getString(R.string.EditProfileFailsTitle),
          viewModel.stringProvider.getString(R.string.EditProfileFailsSubtitle),
          viewModel.stringProvider.getString(R.string.Button_Ok),
          EditFailedDismissAction(viewModel),
      )
      viewModel.dialogNavigator.show(event)
      val analyticsEvent = AppEvent.ProfileError(ProfileError.EDIT_FAILED)
      viewModel.analytics.track(analyticsEvent)
    }
  }
}
