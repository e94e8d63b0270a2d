package app.settings4

import app.events.AppEvent
import app.events.ProfileError
import app.events.ProfileSwitchTrigger
import app.mapping.ConnectionState
import app.profiles.model.SwitchProfileData
import app.profiles.model.UserProfilesData
import app.rx.subscribeSingle
import com.e247.telmore.R
import dialog.event.DialogEvent
import app.disposable.addTo
import music.profiles_api.domain.model.Profile
import music.profiles_ui.edit_profile.model.NavigateToEditProfileRequest

/**
 * Click handler for one profile row: the current profile opens editing, and any other profile
 * starts a switch.
 */
class ProfileSelectAction(
    val viewModel: SettingsViewModel,
    val profile: Profile,
    val profiles: UserProfilesData
) : () -> Unit {

    override fun invoke() {
        viewModel.apply {
            // Editing and switching both run only when the state is CONNECTED. Otherwise a failure
            // dialog and an error event follow.
            when (languageRepository.value) {
                ConnectionState.CONNECTED -> {
                    if (profile.current) {
                        // Editing needs both the current and the master profile
                        val profile = profiles.profiles.first { it.current }
                        // first throws NoSuchElementException if no profile is marked current or
                        // master.
                        val master = profiles.profiles.first { it.master }
                        localeManager.openEditProfile(NavigateToEditProfileRequest(profile, master))
                            .subscribeSingle().addTo(disposables)
                    } else {
                        // If no value is present, toString on null gives the text "null".
                        val oldProfile = batteryOptimizer.value?.title.toString()
                        val switchData = SwitchProfileData(
                            profileId = profile.id,
                            profileName = profile.title,
                            oldProfileName = oldProfile,
                            isMasterProfile = profile.master,
                            trigger = ProfileSwitchTrigger.MANUAL
                        )
                        // Only the first emission is used, and errors are dropped by
                        // IgnoreErrorAction.
                        appVersionProvider.build()
                            .firstOrError()
                            .flatMapCompletable(DeleteDownloadsOnSwitch(this, switchData))
                            .subscribeSingle(onError = IgnoreErrorAction).addTo(disposables)
                    }
                }

                else -> {
                    downloadController.show(
                        DialogEvent(
                            title = stringResolver.resolve(R.string.EditProfileFailsTitle),
                            subtitle = stringResolver.resolve(R.string.SwitchProfileFailsSubtitle),
                            buttonText = stringResolver.resolve(R.string.Button_Ok),
                            okAction = NoOpAction
                        )
                    )
                    // The error event names the action that failed, matching the branch taken when
                    // connected.
                    if (profile.current) {
                        connectivityMonitor.accept(AppEvent.ProfileError(ProfileError.EDIT_FAILED))
                    } else {
                        connectivityMonitor.accept(AppEvent.ProfileError(ProfileError.SWITCH_FAILED))
                    }
                }
            }
        }
    }
}
