/*
 * Flips the stored downloading intention by delegating to the pause or resume action, each of
 * which writes the new setting.
 */
package app.downloads.offline

import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource

internal class DownloadIntentionActionImpl(private val intentionProvider: SettingValueSource<SettingsConstant.DownloadingProcess.DownloadingIntention>, private val resumeAction: ResumeDownloadsAction, private val pauseAction: PauseDownloadsAction) : DownloadIntentionAction {

    override fun run() {
        intentionProvider.get(SettingsConstant.DownloadingProcess).let { intent ->
            if (intent == SettingsConstant.DownloadingProcess.DownloadingIntention.RUN_WHEN_POSSIBLE) {
                pauseAction.run()
            } else {
                resumeAction.run()
            }
        }
    }
}
