/*
 * Supplies SleepTimerSource.observeAction unchanged, emitting sleep timer actions as the source
 * reports them.
 */
package app.sleeptimer.state

import app.connection.SleepTimerSource
import app.timer.SleepTimerAction
import io.reactivex.rxjava3.core.Observable

class SleepTimerStopSource(private val sleepTimer: SleepTimerSource) : NowPlayingState {

    override fun build(): Observable<SleepTimerAction> {
        return sleepTimer.observeAction()
    }
}
