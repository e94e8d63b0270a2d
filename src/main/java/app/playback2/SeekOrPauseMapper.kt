/*
 * Picks the seek path from the flag. True reads the remote Optional as a Single and seeks through
 * SeekOnRemote, while false hands the same position to seekAdapter.prepare.
 */
package app.playback2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import format.EndReasonFormatter

class SeekOrPauseMapper(
    val owner: SeekCompletable,
    val position: Int
) : Function<Boolean, Completable> {

    override fun apply(t: Boolean): Completable {
        val position = position
        val owner = owner
        return if (t) {
            EndReasonFormatter.toSingle(owner.remote)
                .flatMapCompletable(SeekOnRemote(owner, position))
        } else {
            owner.seekAdapter
                .prepare(position)
        }

    }
}
