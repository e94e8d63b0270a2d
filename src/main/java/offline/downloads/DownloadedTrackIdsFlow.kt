/*
 * Turns the stream of track download lists into a stream of id sets. Each emitted list is first
 * cut down to its COMPLETED downloads and then reduced to a set of their track ids.
 */
package offline.downloads

import downloads.TrackDownloadsSource
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState

class DownloadedTrackIdsFlow(
    private val trackDownloadsSource: TrackDownloadsSource
): TrackIdsSource {
    /**
     * The filter must run before the id mapping, since TrackIdsMapper never checks state; e.g.
     * downloads a (COMPLETED), b (other state), a (COMPLETED) give {a}.
     */
    override fun build() = trackDownloadsSource
        .build()
        .map(CompletedDownloadsFilter())
        .map(TrackIdsMapper())

    /**
     * The cast to a list is unchecked, and toSet merges repeated track ids into one.
     */
    private class TrackIdsMapper: Function<Any, Set<String>> {
        override fun apply(
            completedDownloadsList: Any,
        ) = (completedDownloadsList as List<TrackDownload>)
            .map { download ->
                download.trackId
            }
            .toSet()
    }

    private class CompletedDownloadsFilter: Function<Any, List<TrackDownload>> {
        override fun apply(
            any: Any,
        ): List<TrackDownload> {
            val trackDownloadsList = any as List<*>
            trackDownloadsList as List<soltanex.music.downloads_api.data.model.TrackDownload>
            return trackDownloadsList
                .filter { trackDownloadItem ->
                    trackDownloadItem.state == TrackDownloadState.COMPLETED
                }
        }
    }
}
