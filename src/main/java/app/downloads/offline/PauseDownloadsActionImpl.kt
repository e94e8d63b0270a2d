/*
 * Pauses downloads by storing PAUSED as the downloading intention, then running the stop-session
 * action.
 */
package app.downloads.offline

import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingUpdateSink
import settings.request.SetSettingsRequest

internal class PauseDownloadsActionImpl(private val intentionStore: SettingUpdateSink<SettingsConstant.DownloadingProcess.DownloadingIntention>, private val stopAction: StopDownloadSessionAction) : PauseDownloadsAction {

    override fun run() {
        val request =
            SetSettingsRequest(
                settingsConstant = SettingsConstant.DownloadingProcess,
                value = SettingsConstant.DownloadingProcess.DownloadingIntention.PAUSED
            )

        intentionStore.set( request)
        // The stop action only calls refresh on its session controller; it leaves the intention
        // untouched.
        stopAction.run()
    }
}
