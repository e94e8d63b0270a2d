package settings

import offline.downloads.OfflineFlagSourceBase
import offline.downloads.RunnableTask

/**
 * The playback settings over the offline mode's setting; the note that only downloads play is the
 * go-online dialog's signal (OfflineStateReset).
 */
class PlaybackSettingsRepository(
    private val offlineMode: OfflineFlagSourceBase,
    private val goOnline: RunnableTask
) : SettingsRepository {
    @Volatile
    override var isStreamResourcesEnabled = false

    override fun isDownloadEnabled(): Boolean = offlineMode.get()

    override fun notifyOfflineOnly() = goOnline.run()
}
