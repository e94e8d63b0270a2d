/*
 * Writes KBPS_320 as the stored download quality when invoked; the view model's selection follows
 * the setting stream.
 */
package settings.downloadquality

import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

class SetHighQualityAction(val viewModel: DownloadQualityViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.qualitySetter.update(
            SetSettingsRequest(
                SettingsConstant.DownloadQuality,
                SettingsConstant.DownloadQuality.Mode.KBPS_320
            )
        )
    }
}
