/*
 * Builds the list of profile commands the manage-profiles screen displays and exposes it as
 * LiveData. Loading starts in the constructor and runs only when the presence flag getter returns
 * true; otherwise no list is ever posted. A successful fetch turns every profile into an edit
 * command whose action opens the profile editor, then may append one add command. Failures are
 * only logged. All Rx subscriptions, including those started later from edit actions, go into one
 * CompositeDisposable that is disposed when the view model is cleared.
 */
package profiles.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.deeplink3.ProfileDeepLinkHandler
import app.disposable.addTo
import app.events.EntryPoint
import app.sync3.PresenceFlagGetter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.logError
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest
import music.profiles.navigation.NavigateToEditProfileHandler
import app.profile.settings.ProfileSettingCommand
import app.profile.settings.ProfileSettingCommand.AddProfileSetting
import app.profile.settings.ProfileSettingCommand.EditProfileSetting
import app.profile.usecase.ProfileFetchSource
import app.rx.ZenvaLixConfig
import app.rx.subscribeOnMainThread
import app.rx.subscribeSingleOnMainThreadWithError as subscribeOnMainThreadWithError

internal class ManageProfilesViewModel(
    val navigator: ZenvaLixConfig,
    private val featureToggles: PresenceFlagGetter,
    private val profilesRequestBuilder: ProfileFetchSource,
    private val accessRequester: ProfileDeepLinkHandler,
    private val editProfileNavigator: NavigateToEditProfileHandler,
) : ViewModel() {

    /**
     * Collects the load subscription and each navigation subscription created when an edit action
     * runs.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Read-only view of _profiles for the screen; only loadProfiles writes it.
     */
    val profiles: LiveData<List<ProfileSettingCommand>>
        get() = _profiles

    private val _profiles = MutableLiveData<List<ProfileSettingCommand>>()

    /**
     * The init block runs after the property initialisers above it, so disposables and _profiles
     * exist before the first load subscribes.
     */
    init {
        loadProfiles()
    }

    /**
     * Each call adds a new subscription and, on success, replaces the whole list rather than
     * merging into it.
     */
    fun loadProfiles() {
        if (featureToggles.get()) {
            // The edit action looks up the master profile only when it runs, using first, which
            // throws if the fetched list has no profile marked master. The request pairs the
            // tapped profile with that master.
            profilesRequestBuilder.build()
                .subscribeOnMainThreadWithError(
                    onSuccess = { userProfilesData ->
                        val profileSettings: MutableList<ProfileSettingCommand> = mutableListOf()
                        profileSettings += userProfilesData.profiles.map { profile ->
                            EditProfileSetting(
                                profile = profile,
                                action = {
                                    val masterProfile =
                                        userProfilesData.profiles.first { masterProfile -> masterProfile.master }
                                    val request = NavigateToEditProfileRequest(profile, masterProfile)
                                    editProfileNavigator.navigate(request).subscribeOnMainThread().addTo(disposables)
                                }
                            )
                        }
                        // Offer adding a profile only while the limit is not reached
                        if (userProfilesData.profilesNumberLimit > userProfilesData.profiles.size) {
                            // With a limit of 5 and 3 profiles, the list is three edit entries
                            // then one add entry; at 5 of 5 the add entry is left out. The add
                            // action passes the ADMINISTER entry point to the deep-link handler.
                            profileSettings += AddProfileSetting(
                                action = { accessRequester.accept(EntryPoint.ADMINISTER) }
                            )
                        }
                        _profiles.value = profileSettings
                    },
                    onError = { logError(it) },
                )
                .addTo(disposables)
        }
    }
}
