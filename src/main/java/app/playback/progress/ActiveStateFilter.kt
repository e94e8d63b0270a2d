/*
 * Maps a Result to an active flag: Loading and Success give true, while Failure, Empty and Idle
 * give false.
 */
package app.playback.progress

import io.reactivex.rxjava3.functions.Function
import app.result.Result

val activeStateFilter: Function<Result, Boolean> = Function {
    when (it) {
        is Result.Loading,
        Result.Success -> {
            true
        }

        is Result.Failure,
        Result.Empty,
        Result.Idle -> {
            false
        }
    }
}
