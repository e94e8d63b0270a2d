/*
 * Counts downloads in any state other than COMPLETED. An empty list counts 0, which leads
 * DownloadingStatusCombiner to hide the row.
 */
package app.mymusic.offline

import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState

object IncompleteDownloadsCounter :
        Function<List<TrackDownload>, Int> {
    override fun apply(trackDownloads: List<TrackDownload>): Int {
        return trackDownloads.filterNot { it.state == TrackDownloadState.COMPLETED }.size
    }
}
