/*
 * Dialog button action that only writes -1 to the rate-us prompt timestamp, so later resumes of
 * RateUsPromptBehaviour return early and the prompt is not shown again.
 */
package app.behaviour

import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

class RateUsNeverAskAction constructor(
    private val owner: RateUsPromptBehaviour) : () -> Unit {

    override fun invoke() {
        val request = SetSettingsRequest(
            settingsConstant = SettingsConstant.RateUsPromptTimestampKey,
            value = -1L)
        this.owner.timestampWriter.write(request)
    }
}
