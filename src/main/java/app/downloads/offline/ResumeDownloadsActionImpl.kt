/*
 * Resumes downloads by storing RUN_WHEN_POSSIBLE as the downloading intention, then running the
 * session action.
 */
package app.downloads.offline

import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingUpdateSink
import settings.request.SetSettingsRequest

internal class ResumeDownloadsActionImpl(
    private val intentionStore: SettingUpdateSink<SettingsConstant.DownloadingProcess.DownloadingIntention>, private val resumeAction: StopDownloadSessionAction) : ResumeDownloadsAction {

    override fun run() {
        val request =
            SetSettingsRequest(
                settingsConstant = SettingsConstant.DownloadingProcess,
                value = SettingsConstant.DownloadingProcess.DownloadingIntention.RUN_WHEN_POSSIBLE
            )

        intentionStore.set( request)
        // resumeAction is a StopDownloadSessionAction, so this call only refreshes the session
        // controller, the same step pausing ends with.
        resumeAction.run()
    }
}
