package app.result

import player.media.PlaybackError

/**
 * UI load states. Only Failure carries data: the PlaybackError behind it.
 */
sealed class Result {
    object Idle : Result()
    object Loading : Result()
    object Empty : Result()
    object Success : Result()
    data class Failure(val error: PlaybackError) : Result()
}
