/*
 * Error callback for the profile submit stream. It logs the throwable, then shows an OK dialog
 * with the delete-failure title and subtitle; dismissing it navigates up. Finally it tracks a
 * ProfileError analytics event with DELETE_FAILED. There is no deleteRequested guard, so every
 * call shows a new dialog.
 */
package app.profile.edit

import app.events.AppEvent
import app.events.ProfileError
import com.e247.telmore.R
import dialog.event.DialogEvent
import logging.ErrorLogger

class DeleteProfileErrorHandler(private val viewModel: EditProfileViewModel) : (Throwable) -> Unit {

  override operator fun invoke(t: Throwable) {
    ErrorLogger.log(t)
    val stringProvider = viewModel.stringProvider
    val event = DialogEvent(
        stringProvider.getString(R.string.DeleteProfileFailsTitle),
        stringProvider.getString(R.string.DeleteProfileFailsSubTitle),
        stringProvider.getString(R.string.Button_Ok),
        DeleteProfileDismissAction(viewModel),
    )
    viewModel.dialogNavigator.show(event)
    val analyticsEvent = AppEvent.ProfileError(ProfileError.DELETE_FAILED)
    viewModel.analytics.track(analyticsEvent)

  }

}
