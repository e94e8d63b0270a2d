/*
 * Ignores the Optional it receives and returns the playback-state stream, filtered to Success and
 * Loading results, as passed through l0_2.
 */
package app.flow3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import java.util.Optional
import app.result.Result

internal class MediaActionSwitchMapper(
    private val flow: MediaActionFlow
) : Function<Optional<*>, Observable<Result>> {
    override fun apply(it: Optional<*>): Observable<Result> {
        return l0_2(flow.playbackState.build().filter(MediaActionFilterPredicate))
    }
}
