/*
 * Success callback for the submit stream: it tracks a DeleteProfileEvent with both live-data
 * values as strings, then navigates up. A null value becomes "null".
 */
package app.profile.edit

import app.events.AppEvent

class ProfileSavedHandler(private val viewModel: EditProfileViewModel) : () -> Unit {

  override operator fun invoke() {
    val event = AppEvent.DeleteProfileEvent(
        viewModel.emailLiveData.value.toString(),
        viewModel.nameLiveData.value.toString()
    )
    viewModel.analytics.track(event)
    viewModel.saveAction.navigateUp()
  }
}
