/*
 * Builds the stream of download events across all stored track downloads. The download status
 * source must complete first; then the stored downloads are loaded and each becomes a deferred
 * per-track source. The TrackDownloadStatusObservable suppliers get this observer and the quality
 * mode, and DownloadSupplier(1) is appended last.
 */
package track.downloads

import app.downloads.queue.TrackDownloadsProvider
import app.pagination.PageLoader
import cache.CacheKeyProvider
import downloadnotification.DownloadNotificationActionSink
import app.downloads.queue.DownloadQueueSource as DownloadStatusSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import music.settings_api.data.SettingsConstant
import soltanex.music.downloads_api.data.model.TrackDownloadEvent
import app.settings.usecase.SettingValueSource
import app.download.work.DownloadSupplier

/**
 * Emits the download events of every stored track download, one track after another, or
 * [TrackDownloadEvent.CompletedDownloads] when there are no track downloads.
 */
class TrackDownloadObserver(
    val downloadsSource: TrackDownloadsProvider,
    val audioSource: PageLoader,
    val downloadQueue: DownloadNotificationActionSink,
    val trackStreamSource: CacheKeyProvider,
    val downloadStatusSource: DownloadStatusSource,
    val qualityModeProvider: SettingValueSource<SettingsConstant.DownloadQuality.Mode>
) : TrackDownloadEventSource {

    override fun build(): Observable<out TrackDownloadEvent> {
        // Read once when build is called, not on each subscription, so every track in this stream
        // uses the same quality mode.
        val mode = qualityModeProvider.get(SettingsConstant.DownloadQuality)
        return downloadStatusSource.build()
            .andThen(downloadsSource.build())
            .flatMapObservable<TrackDownloadEvent> { trackDownloads ->
                if (trackDownloads.isEmpty()) {
                    Observable.just<TrackDownloadEvent>(TrackDownloadEvent.CompletedDownloads)
                } else {
                    // Sources are deferred so that no track's work starts until concat reaches it.
                    val observables = ArrayList<ObservableSource<out TrackDownloadEvent>>()
                    for (download in trackDownloads) {
                        observables.add(
                            Observable.defer(TrackDownloadStatusObservable(this@TrackDownloadObserver, download, mode))
                        )
                    }
                    // Subscribed to once every track download has been handled.
                    @Suppress("UNCHECKED_CAST")
                    observables.add(Observable.defer(DownloadSupplier(1) as io.reactivex.rxjava3.functions.Supplier<ObservableSource<TrackDownloadEvent>>))
                    // concat subscribes to each source only after the previous one completes; with
                    // downloads A and B, all of A's events come before any of B's, and
                    // DownloadSupplier's events come last.
                    Observable.concat<TrackDownloadEvent>(observables)
                }
            }
    }
}
