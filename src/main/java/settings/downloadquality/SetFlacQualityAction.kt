/*
 * Writes FLAC as the stored download quality when invoked; the view model's list follows once the
 * setting stream emits.
 */
package settings.downloadquality

import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

class SetFlacQualityAction(val viewModel: DownloadQualityViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.qualitySetter.update(
            SetSettingsRequest(
                SettingsConstant.DownloadQuality, SettingsConstant.DownloadQuality.Mode.FLAC
            )
        )
    }

}
