/*
 * Reduces a Result to a TimerStatus: only Success is Active, and failure, loading, empty and idle
 * all map to Idle. The when has no else, so any new Result case must be added here.
 */
package app.sleeptimer.state

import app.timer.TimerStatus
import io.reactivex.rxjava3.functions.Function
import app.result.Result

internal object PlaybackStateMapper : Function<Result, TimerStatus> {

    override fun apply(it: Result): TimerStatus {
        return when (it) {
            is Result.Failure,
            Result.Loading,
            Result.Empty,
            Result.Idle -> TimerStatus.Idle
            Result.Success -> TimerStatus.Active
        }
    }
}
