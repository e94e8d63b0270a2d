package downloads

import io.reactivex.rxjava3.core.Observable
import soltanex.music.downloads_api.data.model.TrackDownload

/** The track downloads, emitted again on each change. */
interface TrackDownloadsSource {
    fun build(): Observable<List<TrackDownload>>
}
