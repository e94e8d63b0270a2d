package app.downloads.cache

import downloadstate.TrackDownloadState2
import io.reactivex.rxjava3.internal.operators.mixed.a_2

/**
 * Gives the cached download state of one track, selected by its id.
 */
interface DownloadStateSource {
  fun observeState(trackId: String): a_2<TrackDownloadState2>
}
