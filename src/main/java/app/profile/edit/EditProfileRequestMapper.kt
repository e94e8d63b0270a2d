/*
 * Maps each Boolean from the name validator stream to the Completable work that must finish before
 * the save counts as done. When the request's profile is the current one, it passes
 * SwitchProfileData aimed at the master profile to deleteProfileUseCase. Otherwise it returns a
 * Completable that has already completed.
 */
package app.profile.edit

import app.events.ProfileSwitchTrigger
import app.profiles.model.SwitchProfileData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class EditProfileRequestMapper(
  private val viewModel: EditProfileViewModel
) : Function<@kotlin.jvm.JvmSuppressWildcards Boolean, @kotlin.jvm.JvmSuppressWildcards CompletableSource> {

  @Throws(Exception::class)
  override fun apply(deleteRequest: @kotlin.jvm.JvmSuppressWildcards Boolean): CompletableSource {
    val request = viewModel.request
    val profile = request.profile
    // A profile switch is issued only when the edited profile is current. For any other profile
    // the stream completes at once.
    return if (profile.current) {
      val className = profile.title
      val masterProfile = request.masterProfile
      val profileId = masterProfile.id
      val resetName = masterProfile.title
      // Built from the master profile's id and title, the edited profile's title, a true flag and
      // the AUTOMATIC trigger.
      val data = SwitchProfileData(profileId, resetName, className, true, ProfileSwitchTrigger.AUTOMATIC)
      viewModel.deleteProfileUseCase.map(data)
    } else {
      Completable.complete()
    }
  }

}
