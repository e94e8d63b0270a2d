package track.downloads

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Supplier
import music.settings_api.data.SettingsConstant
import soltanex.music.downloads_api.data.model.DownloadQualityMapper
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadEvent
import track.stream.TrackStreamRequest

/**
 * One track's download: fetches its stream in the download quality, starts the download, then
 * follows its progress up to completion or failure. An error becomes one Failure event.
 */
class TrackDownloadStatusObservable(
    val owner: TrackDownloadObserver,
    val download: TrackDownload,
    val mode: SettingsConstant.DownloadQuality.Mode
) : Supplier<ObservableSource<out TrackDownloadEvent>> {

    override fun get(): ObservableSource<out TrackDownloadEvent> =
        owner.trackStreamSource.streamTrack(TrackStreamRequest(download.trackId, DownloadQualityMapper.map(mode)))
            .flatMapCompletable(TrackStreamCompletableMapper(download, owner))
            .andThen(owner.audioSource.map(download.trackId).map(ProgressToEventMapper(download, owner)))
            .takeUntil(IsFinalEventFilter)
            .onErrorResumeNext(ErrorToFailureMapper(download))
}
