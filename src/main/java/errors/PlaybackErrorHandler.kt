package errors

import io.reactivex.rxjava3.core.Completable

/**
 * Ends a playback step that failed (PlaybackStateAction): the failure is reported as a non-fatal
 * error and the step completes without playing.
 */
class PlaybackErrorHandler {
    fun handle(message: String): Completable = Completable.fromAction { reportNonFatal(IllegalStateException(message)) }
}
