/*
 * Holds the edit-profile page's state and collaborators, which the page's lambda classes read
 * directly through public properties. The name and colour start from the requested profile's title
 * and color, and isEditable copies its master flag. On creation it subscribes to imagePicker's
 * stream on the main thread, passing each item to SubmitNameAction and each error to
 * ProfileErrorLogger. That subscription and the ones UpdateProfileLambda starts share disposables,
 * which onCleared clears.
 */
package app.profile.edit

import app.deeplink3.ProfileColorSelectorTrigger as SubmitAction
import androidx.lifecycle.ViewModel
import app.profile.usecase.CompletableMapper
import app.profile.usecase.StringPredicate
import app.rx.subscribeObservableOnMainThreadWithError
import app.text.bridge.TextSupplier
import app.tracking.TrackingEventSink
import auth.RefreshTokenSource
import app.disposable.addTo as addDisposable
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest
import navigation.DialogNavigator
import resources.StringResolver
import app.rx.ZenvaLixConfig
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class EditProfileViewModel(
    val navigateToEditProfileRequest: NavigateToEditProfileRequest,
    val backAction: ZenvaLixConfig,
    val nameValidator: StringPredicate,
    val updateProfileUseCase: CompletableMapper,
    val dialogNavigator: DialogNavigator,
    val stringProvider: StringResolver,
    val analytics: TrackingEventSink,
    val imagePicker: TextSupplier,
    val deleteProfileUseCase: RefreshTokenSource,
    val submitAction: SubmitAction

) : ViewModel() {

    // The profile and the way back under the names that the page's actions read them by.
    val request get() = navigateToEditProfileRequest
    val saveAction get() = backAction

    /**
     * Set by DeleteProfileLambda so the confirmation dialog opens once at a time; never reset here.
     */
    var deleteRequested = false

    val disposables = CompositeDisposable()

    /**
     * setValue must run on the main thread, so this view model has to be created there.
     */
    val nameLiveData = MutableLiveData<String>().apply { setValue(navigateToEditProfileRequest.profile.title) }
    val emailLiveData = MutableLiveData<String>(navigateToEditProfileRequest.profile.color)
    val isEditable = navigateToEditProfileRequest.profile.master

    init {
        imagePicker.build()
            .subscribeObservableOnMainThreadWithError(SubmitNameAction(this), ProfileErrorLogger)
            .addDisposable(disposables)
    }

    /**
     * clear disposes every subscription but leaves the container usable.
     */
    override fun onCleared() = disposables.clear()
}
