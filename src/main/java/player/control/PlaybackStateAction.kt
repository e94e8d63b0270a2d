/*
 * Reads queue results from QueueSource and turns each into a playback command, with one shared
 * recovery path when anything fails. Any error from the source or from a chosen command is logged,
 * reported through the AudioFocusProvider with PlaybackFailed, and then passed to
 * PlaybackErrorHandler, whose completable becomes the outcome.
 */
package player.control

import app.playback5.PlaybackControls
import app.result.Result
import audio.AudioFocusProvider
import extensions.toCompletableWithArg
import dialog.event.DialogEventType
import download.playback.QueueSource
import errors.PlaybackErrorHandler
import io.reactivex.rxjava3.core.Completable
import logging.ErrorLogger
import playback.queue.PauseTarget
import playback.queue.PlayTarget

class PlaybackStateAction(
    private val playbackSource: PlaybackControls,
    private val playbackStateStream: QueueSource,
    private val pausePlayAction: PlayTarget,
    private val analyticsLogger: AudioFocusProvider,
    private val playAction: PauseTarget,
    private val errorHandler: PlaybackErrorHandler
) : PlaybackStateActionUseCase {
    /**
     * Maps each queue result to a command. Idle (not playing) plays, Failure runs the PlayTarget, and Loading or
     * Success logs a warning, then runs the PauseTarget.
     */
    override fun build(): Completable {
        return playbackStateStream.build().flatMapCompletable { state ->
            when (state) {
                is Result.Idle -> playbackSource.play()
                is Result.Failure -> pausePlayAction.build()
                is Result.Loading, is Result.Success -> {
                    // Loading and Success still go on to the PauseTarget after this warning, so
                    // the call does not fail in these states.
                    ErrorLogger.logWarning("WARNING: Using the play usecase even if being in a loading or playing state?")
                    playAction.build()
                }
                else -> error(IllegalStateException("State Not Implemented"))
            }
        }.onErrorResumeNext { e: Throwable ->
            ErrorLogger.logError(IllegalStateException("Failed getPlaybackStateUsecase: $e"))
            // Recovery runs in order: the PlaybackFailed event completable first, then the error
            // handler, so a failure in the first step skips the handler.
            analyticsLogger.toCompletableWithArg(DialogEventType.PlaybackFailed)
                .andThen(errorHandler.handle("Failed getPlaybackStateUsecase: $e"))
        }
    }
}
