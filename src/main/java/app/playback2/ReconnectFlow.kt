/*
 * Ignores its input and switches to the playback-state stream, passing each state to
 * PositionPollingFactory so that only the newest state's poll stays active.
 */
package app.playback2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class ReconnectFlow(
    val owner: SeekDebouncer
) : Function<Optional<*>, Observable<Boolean>> {

    override fun apply(t: Optional<*>): Observable<Boolean> {
        val owner = owner

        return owner.config
            .observePlaybackState()
            .switchMap(PositionPollingFactory(owner))
    }
}
