/*
 * Holds the create-profile form state: the typed name and a suggestion string, both as LiveData.
 * On construction it starts two subscriptions that both write profileNameSuggestions: a one-shot
 * pick from a name list and every value from profileFormBuilder's stream, so whichever posts last
 * wins. ProfileCreateSuccessHandler, ProfileCreateErrorHandler and NameSuggestionHandler reach
 * into its public fields. All subscriptions go into disposables and end in onCleared.
 */
package music.profiles_ui.add_profile2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.collections.CollectionUtils
import app.disposable.addTo
import app.rx.subscribeObservableOnMainThreadWithError
import app.rx.subscribeSingleOnMainThreadWithError
import app.logging.ErrorLogger
import app.events.EntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.tracking.TrackingEventSink
import app.resources.StringResolver
import app.deeplink3.ProfileColorSelectorTrigger
import app.text.bridge.TextSupplier
import app.profile.usecase.BooleanMapper
import app.profile.usecase.StringListSupplier
import app.rx.ZenvaLixConfig
import navigation.DialogNavigator

class CreateProfileViewModel(
    val entryPoint: EntryPoint,
    val loadingIndicator: ZenvaLixConfig,
    val profileRepository: BooleanMapper,
    val nameListUseCase: StringListSupplier,
    val dialogNavigator: DialogNavigator,
    val resourceProvider: StringResolver,
    val analyticsTracker: ProfileColorSelectorTrigger,
    val profileFormBuilder: TextSupplier,
    val actionDispatcher: TrackingEventSink
) : ViewModel() {

    val disposables = CompositeDisposable()
    /**
     * Set and read by ProfileCreateErrorHandler so only one failure dialog shows at a time; the
     * dialog's OK action sets it back to false.
     */
    var isErrorShown = false

    val profileName = MutableLiveData<String>()
    /**
     * ProfileCreateSuccessHandler sends this value as the profile color.
     */
    val profileNameSuggestions = MutableLiveData<String>()

    init {
        // The name starts as an empty string rather than null.
        profileName.value = ""

        // On success one element of the list, chosen by CollectionUtils.pickOne, is posted; on
        // failure the error is only logged and the suggestion stays unset unless the other stream
        // fills it.
        nameListUseCase.build()
            .subscribeSingleOnMainThreadWithError(
                onSuccess = { names ->
                    profileNameSuggestions.postValue(CollectionUtils.pickOne(names))
                },
                onError = { error ->
                    ErrorLogger.log(error)
                }
            )
            .addTo(disposables)

        // Each string this stream emits replaces the current suggestion through
        // NameSuggestionHandler.
        profileFormBuilder.build()
            .subscribeObservableOnMainThreadWithError(
                onError = { error ->
                    ErrorLogger.log(error)
                },
                onNext = NameSuggestionHandler(this)
            )
            .addTo(disposables)
    }

    public override fun onCleared() {
        // clear() disposes both subscriptions but leaves the container reusable, unlike dispose().
        disposables.clear()
    }
}
