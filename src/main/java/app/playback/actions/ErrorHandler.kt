/*
 * Recovery step for a failed media action. It logs the throwable wrapped as the cause of an
 * IllegalStateException, then emits the action's desired audio focus state as if the work had
 * succeeded.
 */
package app.playback.actions

import app.mediaaction.AudioFocusMediaAction
import app.mediaaction.AudioFocusState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import logging.ErrorLogger

internal class ErrorHandler<T, R>(
    private val action: AudioFocusMediaAction
) : Function<Throwable, Single<AudioFocusState>> {

    override fun apply(t: Throwable): Single<AudioFocusState> {
        ErrorLogger.logError(IllegalStateException(t))
        return Single.just(action.desiredAudioFocusState)
    }

}
