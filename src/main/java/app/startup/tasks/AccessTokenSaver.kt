/*
 * Callback that writes each token string it receives to its owner's repository as the
 * LastObtainedAccessToken setting.
 */
package app.startup.tasks

import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

class AccessTokenSaver(private val owner: AccessTokenInitializer) : (String) -> Unit {
    override fun invoke(s: String) {
        owner.repository.update(SetSettingsRequest(SettingsConstant.LastObtainedAccessToken, s))
    }
}
