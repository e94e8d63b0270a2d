/*
 * Defines four streaming states; only Error carries data, a Throwable.
 */
package app.streaming

sealed class StreamingState {
    object Ready: StreamingState()
    object Loading: StreamingState()
    data class Error(val error: Throwable): StreamingState()
    object Idle: StreamingState()
}
