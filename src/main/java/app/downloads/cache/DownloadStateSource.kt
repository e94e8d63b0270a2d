/*
 * Declares the per-track stream of download state that DownloadCache supplies.
 */
package app.downloads.cache

import downloadstate.TrackDownloadState2
import io.reactivex.rxjava3.internal.operators.mixed.CompletableAndThenObservable

interface DownloadStateSource {
  fun observeState(trackId: String): CompletableAndThenObservable<TrackDownloadState2>
}
