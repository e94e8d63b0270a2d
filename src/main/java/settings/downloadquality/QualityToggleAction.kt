package settings.downloadquality

import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

/** Stores the toggled mobile data mode when the switch changes. */
class QualityToggleAction(
    val viewModel: DownloadSettingsViewModel,
    val mode: SettingsConstant.MobileData.Mode
) : (Boolean) -> Unit {
    /**
     * The stored value comes from mode.toggle(), not from toggled, so it depends only on the mode
     * captured at construction.
     */
    override fun invoke(toggled: Boolean) {
        viewModel.mobileDataSetting.update(
            SetSettingsRequest(SettingsConstant.MobileData, mode.toggle())
        )
    }
}
