/*
 * Seeks the remote client to the position. An empty Optional throws IllegalStateException, which
 * flatMapCompletable reports as an error. Otherwise the position is logged, and the seek call runs
 * through the owner's executor with its result mapped by MediaResultToCompletable.
 */
package app.playback2

import cast.response.MediaResultToCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import kb.o_2
import mb.h_2
import java.util.Optional

class SeekOnRemote(
    val owner: SeekCompletable,
    val position: Int
) : Function<Optional<h_2>, Completable> {

    override fun apply(t: Optional<h_2>): Completable {
        check(t.isPresent) {
            "Could not seek on a missing remote client"
        }
        val owner = owner
        owner.logger.accept(position)
        return owner.bus
            .submit { t.get().s(o_2(position.toLong(), 0, null)) }
            .flatMapCompletable(MediaResultToCompletable)
    }
}
