/*
 * Builds one track's TrackDownloadState2 from the shared caches each time it receives a signal.
 */
package app.downloads.cache

import downloadstate.TrackDownloadState2
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function

class StateMapper(private val cache: DownloadCache, private val trackId: String) :
  Function<Boolean, Maybe<TrackDownloadState2>> {
  override fun apply(v: Boolean): Maybe<TrackDownloadState2> {
    val exception = cache.errorCache().get(trackId)
    val progress = cache.progressCache().get(trackId)
    return when {
      // With nothing cached the Maybe is empty, so no state is emitted; an error without progress
      // gets 0, e.g. (trackId, 0, error).
      progress == null && exception == null -> Maybe.empty()
      else -> {
        val state = TrackDownloadState2(trackId, progress ?: 0, exception)
        Maybe.just(state)
      }
    }
  }
}
