/*
 * Maps each sleep timer event to a label string. Started gives an empty label, and the other three
 * events resolve a string resource through the text source's stringResolver.
 */
package app.sleeptimer.state

import app.timer.SleepTimerEvent
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.Function

class SleepTimerStateLabelMapper(
    private val sleepTimerTextSource: SleepTimerTextSource
) : Function<SleepTimerEvent, String> {

    override fun apply(it: SleepTimerEvent): String {
        // The when has no else, so a new SleepTimerEvent case must be given a label here.
        return when (it) {
            SleepTimerEvent.Started -> ""
            SleepTimerEvent.Paused -> sleepTimerTextSource.stringResolver.getString(R.string.SleepTimerStopDanceStopState)
            SleepTimerEvent.Finished -> sleepTimerTextSource.stringResolver.getString(R.string.SleepTimerStopDancePausedState)
            SleepTimerEvent.Cancelled -> sleepTimerTextSource.stringResolver.getString(R.string.SleepTimerStopDanceDanceState)
        }
    }
}
