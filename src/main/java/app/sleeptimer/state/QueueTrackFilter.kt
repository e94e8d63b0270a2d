/*
 * Passes only Optionals that hold no value and drops those that do.
 */
package app.sleeptimer.state

import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

internal object QueueTrackFilter : Predicate<Optional<*>> {

    override fun test(queueTrack: Optional<*>): Boolean {
        return !queueTrack.isPresent
    }
}
