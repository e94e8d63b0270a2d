/*
 * Android service that registers two clients on a multi-client media service base: a download
 * notification client and a media service delegate. Every dependency is injected with Koin inside
 * the constructor and passed straight to these clients. Koin must therefore be started before the
 * system creates this service.
 */
package soltanex.music.downloads_api.notification

import app.airplanemode.state.AirplaneModeToggle
import androidx.media3.exoplayer.offline.DownloadManager as CacheStore
import mediaservice.MediaService as MultiClientService
import media.service.DownloadNotificationService
import media.service.MediaServiceDelegate
import app.download.hls.BooleanProvider
import app.download.hls.DownloadRequestConverter
import downloadnotification.DownloadNotificationFactory
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import downloads.tracking.ObserveOngoingTrackDownloadCountUseCase as DownloadEventSource
import app.downloads.queue.TrackDownloadsProvider as ExoPlayerHelper
import app.sync3.ItemStream

class TrackDownloadsNotificationAndroidService : MultiClientService() {

    init {
        val downloadNotificationFactory: DownloadNotificationFactory by inject()
        // Resolved under the "persistent" qualifier, so the notification client receives that
        // particular DownloadManager binding.
        val cacheStore : CacheStore by inject(named("persistent"))
        val exoPlayerHelper: ExoPlayerHelper by inject()
        val downloadRequestConverter : DownloadRequestConverter by inject()
        val downloadEventSource: DownloadEventSource by inject()
        val itemStream : ItemStream by inject()
        val booleanProvider: BooleanProvider by inject()
        val airplaneModeToggle: AirplaneModeToggle by inject()

        // Both clients receive this service instance. The lazy inject delegates are read here, so
        // Koin resolves all of them during construction.
        clients += arrayOf(DownloadNotificationService(this,
            downloadEventSource,exoPlayerHelper,
            downloadRequestConverter,cacheStore,downloadNotificationFactory,booleanProvider),
            MediaServiceDelegate(this,itemStream,airplaneModeToggle)
        )
    }
}
