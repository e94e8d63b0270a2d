/*
 * Tracks an EditProfileEvent with both live-data values, then navigates up. The event flags
 * whether nameLiveData differs from the profile title and whether emailLiveData differs from the
 * profile color.
 */
package app.profile.edit

import app.events.AppEvent

class EditProfileSuccessEvent(private val viewModel: EditProfileViewModel) : () -> Unit {

  override operator fun invoke() {
    val name = viewModel.emailLiveData
    val className = viewModel.nameLiveData
    val request = viewModel.request
    val oldName = request.profile.title
    val newName = className.value
    val title = oldName != newName
    val color = !(request.profile.color == name.value)
    // A null live-data value becomes the string "null" through toString.
    val event = AppEvent.EditProfileEvent(
        name.value.toString(),
        className.value.toString(),
        title,
        color,
        viewModel.isEditable
    )
    viewModel.analytics.track(event)
    viewModel.saveAction.navigateUp()
  }
}
