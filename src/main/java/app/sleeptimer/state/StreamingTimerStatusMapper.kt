/*
 * Maps streaming state to TimerStatus: Idle maps to Active, while Error, Ready and Loading map to
 * Idle. The when has no else, so any new StreamingState case must be handled here.
 */
package app.sleeptimer.state

import app.streaming.StreamingState
import app.timer.TimerStatus
import io.reactivex.rxjava3.functions.Function

internal object StreamingTimerStatusMapper : Function<StreamingState, TimerStatus> {

    override fun apply(it: StreamingState): TimerStatus {
        return when (it) {
            StreamingState.Idle -> TimerStatus.Active
            is StreamingState.Error,
            StreamingState.Ready,
            StreamingState.Loading -> TimerStatus.Idle
        }
    }
}
