/*
 * Turns an optional current item into a Completable. An empty Optional gives a Completable that
 * fails with IllegalStateException when subscribed. A present value goes to the owner's
 * traceUseCase.onStart.
 */
package app.playback.session

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableError
import java.util.Optional

class CurrentTrackMapper(val owner: PlaybackSessionCompletable) : Function<Optional<Any>, Completable> {
    override fun apply(optional: Optional<Any>): Completable {
        return if (!optional.isPresent) {
            CompletableError(IllegalStateException("Cannot get any current item right now"))
        } else {
            owner.traceUseCase.onStart(optional.get())
        }
    }
}
