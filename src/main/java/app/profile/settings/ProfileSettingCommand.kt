/*
 * Models settings entries as a sealed set of commands, each exposing a no-argument action: add,
 * select or edit a profile.
 */
package app.profile.settings

import app.settings4.ProfileSelectAction
import music.profiles_api.domain.model.Profile
import profiles.manage.EditProfileAction

internal sealed class ProfileSettingCommand {

    abstract val action: () -> Unit

    /**
     * When no action is passed it is EmptyAction, so invoking it does nothing.
     */
    data class AddProfileSetting(override val action: () -> Unit = EmptyAction) : ProfileSettingCommand()

    data class ProfileSetting(
        val profile: Profile,
        override val action: ProfileSelectAction
    ) : ProfileSettingCommand()

    data class EditProfileSetting(
        val profile: Profile,
        override val action: EditProfileAction
    ) : ProfileSettingCommand()
}
