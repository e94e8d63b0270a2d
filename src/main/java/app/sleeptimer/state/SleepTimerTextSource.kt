/*
 * Builds the sleep timer text shown to the user from the selected action. Every countdown action,
 * OFF included, formats observeRemainingTime through RemainingTimeFormatter. STOPDANCE uses event
 * labels from SleepTimerStateLabelMapper. stringResolver is public because the label mapper reads
 * it through this object.
 */
package app.sleeptimer.state

import app.connection.SleepTimerSource
import app.connection.SleepTimerStreams
import app.resources.StringResolver
import app.timer.SleepTimerAction
import app.format.TimeFormatter as TimerFormatter
import io.reactivex.rxjava3.core.Observable

class SleepTimerTextSource(
    private val sleepTimer: SleepTimerSource,
    private val sleepTimerStreams: SleepTimerStreams,
    val stringResolver: StringResolver,
    private val timerFormatter: TimerFormatter
) : NowPlayingController {

    override fun build(): Observable<String> {
        // switchMap drops the previous action's text stream when a new action arrives, so text
        // from an earlier countdown or event stream stops.
        return sleepTimer.observeAction()
            .switchMap { action: SleepTimerAction ->
                when (action) {
                    SleepTimerAction.OFF,
                    SleepTimerAction.FIFTEEN,
                    SleepTimerAction.THIRTY,
                    SleepTimerAction.FORTYFIVE,
                    SleepTimerAction.CUSTOM_SLEEPTIMER,
                    SleepTimerAction.AFTER_CURRENT_TRACK -> sleepTimer.observeRemainingTime().map(
                        RemainingTimeFormatter(this)
                    )

                    // Stop dance has no countdown, so its text comes from timer event labels (its stop dance states).
                    SleepTimerAction.STOPDANCE -> sleepTimerStreams.observeEvents()
                        .map(
                            SleepTimerStateLabelMapper(this)
                        )
                }
            }
    }
}
