/*
 * Ignores its input and builds the current queue track source. It then maps every track that
 * source emits through CurrentTrackMapper into finishing work.
 */
package app.playback3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class PrestartTimeoutMapper(private val owner: PrestartController) : Function<Boolean, Completable> {
    override fun apply(t: Boolean): Completable {
        return owner.timeoutSource.value
            .build()
            .flatMapCompletable(CurrentTrackMapper(owner))
    }
}
