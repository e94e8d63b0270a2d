/*
 * Dialog button action that writes -1 to the rate-us prompt timestamp, which turns
 * RateUsPromptBehaviour's prompt off for good. It then opens the store URL from the config source
 * through the owner's link opener.
 */
package app.behaviour

import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

class RateUsAction constructor(
        private val owner: RateUsPromptBehaviour) : () -> Unit {

    override fun invoke() {
        val request = SetSettingsRequest(
            settingsConstant = SettingsConstant.RateUsPromptTimestampKey,
            value = -1L)
        this.owner.timestampWriter.write(request)

        val target = this.owner.storeUrlProvider.rateUsUrl()
        this.owner.linkOpener.accept(target)
    }
}
