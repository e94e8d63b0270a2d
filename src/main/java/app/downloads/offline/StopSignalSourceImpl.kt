/*
 * Produces the one stop signal that ends a download session. Each true flag runs the cleanup use
 * case, then either streams track download events or runs the fallback source and reports
 * COMPLETED; a newer flag drops an unfinished run.
 */
package app.downloads.offline

import offline.cleanup.OfflineCleanupUseCase
import app.downloads.fallback.FallbackSource
import track.downloads.TrackDownloadEventSource
import app.downloads.signal.StopDownloadSignal
import app.mapping.ConnectionState
import app.mapping.NetworkStateFactory
import app.rx.onLogError
import app.sync.FlagSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import music.settings_api.data.SettingsConstant
import soltanex.music.downloads_api.data.model.DownloadSessionStopState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore
import app.settings.usecase.SettingValueSource

/**
 * queueUseCase and tracksRepository are read by TrackDownloadEventHandler through its parent
 * reference.
 */
internal class StopSignalSourceImpl(
    private val trackSource: OfflineCleanupUseCase,
    private val fetchSource: TrackDownloadEventSource,
    val queueUseCase: QueueTrackDownloadUseCase,
    val tracksRepository: IOfflineTrackStore,
    private val intentionProvider: SettingValueSource<SettingsConstant.DownloadingProcess.DownloadingIntention>,
    private val fallbackSource: FallbackSource,
    private val offlineModeProvider: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
    private val connectivityProvider: NetworkStateFactory,
    private val mobileDataPermit: DownloadPermitCondition,
    private val stopSignalsSource: FlagSource
) : StopSignalSource {


    /**
     * The Single takes the first signal any flag produces; if the flag source completes without
     * one, it fails with NoSuchElementException.
     */
    override fun build(): Single<StopDownloadSignal> =
        stopSignalsSource.build()
            .switchMapMaybe {
                // A false flag yields no signal, and through switchMap it also cancels a run begun
                // by an earlier true flag.
                if (!it) {
                    return@switchMapMaybe Maybe.empty<StopDownloadSignal>()
                }

                // The block given to andThen runs at once, so settings and network are read when
                // the flag arrives, before cleanup; only subscribing to the chosen stream waits
                // for cleanup to complete.
                this.trackSource.build()
                    .andThen(
                        run {
                            val offlineMode =
                                offlineModeProvider.get(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.ON

                            // Downloads run only when online, allowed on this network and wanted by the user
                            val canDownload =
                                !(offlineMode || connectivityProvider.get() !in listOf(
                                    ConnectionState.CONNECTED,
                                    ConnectionState.UNKNOWN
                                ) || !mobileDataPermit.get() || intentionProvider.get(
                                    SettingsConstant.DownloadingProcess
                                ) != SettingsConstant.DownloadingProcess.DownloadingIntention.RUN_WHEN_POSSIBLE)
                            if (canDownload) {
                                // Updates and failures emit nothing, so the first
                                // CompletedDownloads event becomes the signal; firstOrError below
                                // then disposes the event stream.
                                fetchSource.build().concatMapMaybe(TrackDownloadEventHandler(this@StopSignalSourceImpl))
                            } else {
                                // With downloading not allowed, the fallback completes first and
                                // then one COMPLETED signal with no failure reason follows.
                                fallbackSource.build().andThen(Observable.fromCallable { Unit })
                                    .map {
                                        StopDownloadSignal(
                                            stopState = DownloadSessionStopState.COMPLETED,
                                            anyFailureReason = null
                                        )
                                    }
                            }
                        }
                    )
                    .onLogError()
                    .firstOrError()
                    .toMaybe()
            }
            .distinctUntilChanged()
            .firstOrError()
}
