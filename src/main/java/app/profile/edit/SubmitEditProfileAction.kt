/*
 * Runs nameValidator for the profile id and maps its Booleans through EditProfileRequestMapper. It
 * subscribes on the main thread with ProfileSavedHandler for success and DeleteProfileErrorHandler
 * for errors.
 */
package app.profile.edit

import app.rx.subscribeCompletableOnMainThread
import app.disposable.addTo as addDisposable

class SubmitEditProfileAction(private val viewModel: EditProfileViewModel) : () -> Unit {

  override operator fun invoke() {
    val profileId = viewModel.request.profile.id
    val observable = viewModel.nameValidator.map(profileId)
    val mapper = EditProfileRequestMapper(viewModel)
    val obs = observable.flatMapCompletable(mapper).subscribeCompletableOnMainThread(ProfileSavedHandler(viewModel), DeleteProfileErrorHandler(viewModel))
    // Added to the view model's disposables, so the subscription is disposed along with them.
    obs.addDisposable(viewModel.disposables)
    // Cleared right after subscribing, which re-arms EditProfileErrorHandler's one-dialog guard.
    viewModel.deleteRequested = false
  }

}
