/*
 * Turns the typed name into a profile update: builds an EditProfileInput from the profile id, the
 * current colour and the name, then runs updateProfileUseCase.
 */
package app.profile.edit

import app.rx.subscribeCompletableOnMainThread
import app.disposable.addTo as addDisposable
import app.profiles.model.EditProfileInput

// Saves the profile when a name has been entered
internal class UpdateProfileLambda(private val viewModel: EditProfileViewModel) : () -> Unit {
    override fun invoke() {
        val newProfileName = viewModel.nameLiveData.value

        // A null or empty name returns without a request, matching the disabled save button.
        if (newProfileName.isNullOrEmpty()) {
            return
        }

        val input = EditProfileInput(
            profileId = viewModel.navigateToEditProfileRequest.profile.id,
            color = viewModel.emailLiveData.value,
            title = "${viewModel.nameLiveData.value}",

            )
        // Added to viewModel.disposables so that onCleared stops a pending update.
        viewModel.updateProfileUseCase.map(input)
            .subscribeCompletableOnMainThread(EditProfileSuccessEvent(viewModel),
                EditProfileErrorHandler(viewModel))
            .addDisposable(viewModel.disposables)
    }
}
