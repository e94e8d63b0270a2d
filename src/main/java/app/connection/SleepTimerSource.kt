package app.connection

import app.timer.Millis
import app.timer.SleepTimerAction
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/**
 * The sleep timer: what it does when it runs out, and the time left until then.
 */
interface SleepTimerSource {
    fun setAction(action: SleepTimerAction)

    fun currentAction(): SleepTimerAction

    fun observeAction(): Observable<SleepTimerAction>

    /** The time left, empty while no countdown runs. */
    fun observeRemainingTime(): Observable<Optional<Millis>>
}
