/*
 * Merges the zipped lists of track downloads into one list and keeps only the first download seen
 * for each trackId, so [[a1], [a2, b]] gives [a1, b].
 */
package offline.cleanup

import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.TrackDownload

internal object TrackDownloadDeduplicator : Function<Array<Any>, List<TrackDownload>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(results: Array<Any>): List<TrackDownload> {
        return results
            .flatMap { it as List<TrackDownload> }
            .distinctBy { it.trackId }
    }

}
