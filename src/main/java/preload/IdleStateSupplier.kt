/*
 * Lazy initializer for the controller's session-state subject, seeded with InactiveState so it
 * holds a value from the start.
 */
package preload

import io.reactivex.rxjava3.subjects.BehaviorSubject
import player.events.SessionState

internal object IdleStateSupplier : () -> BehaviorSubject<SessionState> {
    override fun invoke(): BehaviorSubject<SessionState> = BehaviorSubject.createDefault(SessionState.InactiveState)
}
