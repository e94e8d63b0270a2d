/*
 * Counts locally stored tracks and swaps the stored token for an empty Optional when that count is
 * zero, which leads to a full reload.
 */
package app.sync

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class FetchDeltaTokenFunction(val owner: TrackSyncImpl):
  Function<Optional<String>, Single<Optional<String>>> {
  override fun apply(t: Optional<String>): Single<Optional<String>> {
    return owner.trackLocal.countTracks().map(DeltaTokenSelector(t))
  }
}
