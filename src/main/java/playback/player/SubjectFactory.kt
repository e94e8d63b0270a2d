package playback.player

import io.reactivex.rxjava3.subjects.b_2
import state.ProgressState

object SubjectFactory : () -> b_2<ProgressState> {
    /**
     * Returns a new subject on each call; the lazy holder calls it once.
     */
    override fun invoke(): b_2<ProgressState> = b_2()
}
