/*
 * Converts a playback Result into a StreamingState: Success maps to Idle, while Empty and Idle
 * both map to Ready.
 */
package app.streaming

import app.result.Result

object StreamingStateMapper {

    fun toStreamingState(playbackState: Result): StreamingState {
        // A Failure without a throwable still yields Error, built with a fallback Throwable.
        return when (playbackState) {
            is Result.Success -> StreamingState.Idle
            is Result.Failure -> StreamingState.Error(playbackState.error.throwable() ?: Throwable("No playback error in error state when converting to streaming"))
            Result.Loading -> StreamingState.Loading
            Result.Empty -> StreamingState.Ready
            Result.Idle -> StreamingState.Ready
        }
    }
}
