/*
 * Combines the track-download stream with the downloading-intention setting into the DownloadState
 * of the download queue: a header item followed by one item per download. Each item carries a
 * DownloadRequestAction built with this builder, which reads the builder's public resource,
 * starter, retrier, dialog and mobile-data fields. The mobile data setting is read synchronously
 * on each combination rather than observed, so a change to it shows only after one of the two
 * streams emits again.
 */
package settings.downloads

import com.e247.telmore.R

import navigation.DialogNavigator

import app.downloads.offline.DownloadPermitCondition as MobileDataAllowedUseCase
import app.downloads.offline.ResumeDownloadsAction as RetryDownloadsUseCase
import app.downloads.offline.DownloadIntentionAction as StartDownloadsUseCase
import downloads.tracking.ObserveTrackDownloadsUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

import java.util.concurrent.TimeUnit

import music.settings_api.data.SettingsConstant

import soltanex.music.downloads_api.data.model.TrackDownload

import resources.StringResolver

import settings.model.DownloadState
import app.downloadqueue.adapter.DownloadQueueTrackPresenter as DownloadQueue
import app.downloadqueue.adapter.DownloadQueueListItem as DownloadQueueEntry
import app.settings.usecase.SettingStreamSource
import app.settings.usecase.SettingUpdateSink

class DownloadQueueStateBuilder(
    private val downloadsSource: ObserveTrackDownloadsUseCase,
    private val downloadingIntention: SettingStreamSource<SettingsConstant.DownloadingProcess.DownloadingIntention>,
    val resourceProvider: StringResolver,
    val downloadStarter: StartDownloadsUseCase,
    val downloadRetrier: RetryDownloadsUseCase,
    private val mobileDataSetting: MobileDataAllowedUseCase,
    val dialogNavigator: DialogNavigator,
    val mobileDataMode: SettingUpdateSink<SettingsConstant.MobileData.Mode>
) : DownloadStateSource {

    /**
     * combineLatest emits nothing until both sources have emitted once, then emits on every
     * emission of either.
     */
    override fun build(): Observable<DownloadState> = Observable.combineLatest(
        downloadsSource.build().throttleLatest(250L, TimeUnit.MILLISECONDS),
        downloadingIntention.observe(SettingsConstant.DownloadingProcess),
        BiFunction { trackDownloads: Any, intention: Any ->
            trackDownloads as List<TrackDownload>
            val downloadsPausedReason =
                intention as SettingsConstant.DownloadingProcess.DownloadingIntention
            val mobileDataEnabled = mobileDataSetting.get()
            // Paused when the intention is PAUSED or mobile data is not allowed; for example an
            // active intention with mobile data off still gives true.
            val downloadingPaused = downloadsPausedReason == SettingsConstant.DownloadingProcess.DownloadingIntention.PAUSED || !mobileDataEnabled
            val headerViewModel = DownloadQueueEntry.HeaderItem(text = resourceProvider.getString(R.string.MyMusicDownloadQueueTitle))
            // Only index 0 is marked first; an empty download list yields items holding just the
            // header.
            val downloadViewModels = trackDownloads.mapIndexed(transform = { index: Int, download: TrackDownload ->
                DownloadQueueEntry.TrackDownloadQueueListItem(
                    downloadQueueTrackPresenter = DownloadQueue(
                        trackDownload = download,
                        isFirst = index == 0,
                        isPaused = downloadingPaused,
                        clickAction = DownloadRequestAction(
                            mobileDataEnabled = mobileDataEnabled,
                            viewModel = this,
                            download = download
                        )
                    )
                )
            })

            DownloadState(
                trackDownloads = trackDownloads,
                items = listOf(headerViewModel) + downloadViewModels
            )
        }
    )
}
