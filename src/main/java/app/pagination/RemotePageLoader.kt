/*
 * Streams the download state for a key from the source, dropping consecutive repeats of the same
 * state.
 */
package app.pagination

import app.downloads.cache.DownloadStateSource
import downloadstate.TrackDownloadState2
import io.reactivex.rxjava3.core.Observable

class RemotePageLoader(
        private val service: DownloadStateSource
) : PageLoader {

    override fun map(params: String): Observable<TrackDownloadState2> {
        return service.observeState(params).distinctUntilChanged()
    }
}
