/*
 * Dialog action that writes the MobileData Mode ON setting through the builder's mobileDataMode
 * sink; it starts no downloads itself.
 */
package settings.downloads

import music.settings_api.data.SettingsConstant

import settings.request.SetSettingsRequest

class EnableMobileDataAction(
    private val viewModel: DownloadQueueStateBuilder
) : () -> Unit {

    override fun invoke() {
        viewModel.mobileDataMode.execute(
            SetSettingsRequest(SettingsConstant.MobileData, value = SettingsConstant.MobileData.Mode.ON)
        )
    }
}
