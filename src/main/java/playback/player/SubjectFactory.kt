/*
 * Creates a new PublishSubject; the controller's lazy invokes it once.
 */
package playback.player

import state.ProgressState
import io.reactivex.rxjava3.subjects.PublishSubject

object SubjectFactory : () -> PublishSubject<ProgressState> {
    override fun invoke(): PublishSubject<ProgressState> = PublishSubject.create()
}
