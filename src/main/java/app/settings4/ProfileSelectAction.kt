/*
 * Handles a tap on a profile in settings, branching first on the current network state. Online,
 * tapping the current profile opens the edit screen, while tapping another builds
 * SwitchProfileData and lets DeleteDownloadsOnSwitch decide whether to confirm before switching.
 * In any other state it shows an error dialog and reports an edit or switch failure to tracking.
 * Subscriptions are kept in the view model's compositeDisposable.
 */
package app.settings4

import app.events.AppEvent
import app.events.ProfileError
import app.events.ProfileSwitchTrigger
import app.mapping.ConnectionState
import app.profiles.model.SwitchProfileData
import app.profiles.model.UserProfilesData
import app.rx.subscribeCompletable
import com.e247.telmore.R
import dialog.event.DialogEvent
import app.disposable.addTo
import music.profiles_api.domain.model.Profile
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest

class ProfileSelectAction(
    val viewModel: SettingsViewModel,
    val profile: Profile,
    val profiles: UserProfilesData
) : () -> Unit {

    override fun invoke() {
        viewModel.apply {
            // Every ConnectionState value other than CONNECTED falls to the error branch.
            when (networkStateFactory.get()) {
                ConnectionState.CONNECTED -> {
                    if (profile.current) {
                        // Editing needs both the current and the master profile
                        val profile = profiles.profiles.first { it.current }
                        // Both lookups use first, which throws NoSuchElementException when no
                        // profile carries the flag. The current profile is taken from the list,
                        // not from the tapped profile.
                        val master = profiles.profiles.first { it.master }
                        navigateToEditProfileHandler.navigate(NavigateToEditProfileRequest(profile, master))
                            .subscribeCompletable().addTo(compositeDisposable)
                    } else {
                        // With no current profile, toString on the null title gives the string
                        // "null" as profileName.
                        val oldProfile = profileSource.get()?.title.toString()
                        val switchData = SwitchProfileData(
                            destinationProfileId = profile.id,
                            destinationProfileName = profile.title,
                            profileName = oldProfile,
                            destinationMainProfile = profile.master,
                            trigger = ProfileSwitchTrigger.MANUAL
                        )
                        // Only the first emission of the track ids is used. An empty source makes
                        // firstOrError fail with NoSuchElementException, and that error, like any
                        // other in this chain, is swallowed by IgnoreErrorAction.
                        trackIdsSource.build()
                            .firstOrError()
                            .flatMapCompletable(DeleteDownloadsOnSwitch(this, switchData))
                            .subscribeCompletable(onError = IgnoreErrorAction).addTo(compositeDisposable)
                    }
                }

                else -> {
                    // The dialog has only an OK button, and it does nothing.
                    dialogNavigator.show(
                        DialogEvent(
                            title = stringResolver.resolve(R.string.EditProfileFailsTitle),
                            subtitle = stringResolver.resolve(R.string.SwitchProfileFailsSubtitle),
                            positiveButtonText = stringResolver.resolve(R.string.Button_Ok),
                            positiveAction = NoOpAction
                        )
                    )
                    // Uses the same current-or-other split as the online branch: EDIT_FAILED for
                    // the current profile, SWITCH_FAILED otherwise.
                    if (profile.current) {
                        trackingEventSink.accept(AppEvent.ProfileError(ProfileError.EDIT_FAILED))
                    } else {
                        trackingEventSink.accept(AppEvent.ProfileError(ProfileError.SWITCH_FAILED))
                    }
                }
            }
        }
    }
}
