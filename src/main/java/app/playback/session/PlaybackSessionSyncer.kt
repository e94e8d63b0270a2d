/*
 * Loads the local queue into the cast receiver in answer to a playback session sync event. The
 * queue provider turns the event into a RemoteQueueLoadRequest. RemoteQueueRequestMapper passes
 * that request's progress to the queue mapper, and RemoteQueueSendFunction issues the queue load
 * through the scoped executor. The media result is then turned into completion, and only after
 * that does the repeat mode action run.
 */
package app.playback.session

import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.playback.event.PlaybackSessionEvent
import app.playback.queue.OptionalMediaSourceContract
import app.playback.queue.PlaybackSyncContract
import cast.response.MediaResultToCompletable
import io.reactivex.rxjava3.core.Completable
import playback.bridge.IntListener
import player.remote.RepeatModeAction

/**
 * Used to sync local queue state to remote queue state
 */
class PlaybackSessionSyncer(
    val remoteClientProvider: OptionalMediaSourceContract,
    val queueProvider: PlaybackSyncContract,
    val queueMapper: IntListener,
    queueSyncUseCase: HandlerScopedExecutor,
    val queueSyncer: RepeatModeAction,
) : SyncPlaybackSessionUseCase {
    /**
     * This is exposed as a ScopedExecutor so that RemoteQueueSendFunction can hand the load call
     * to it.
     */
    val queueSyncUseCase: ScopedExecutor = queueSyncUseCase

    /**
     * Syncs the local queue to the remote queue
     */
    override fun map(options: PlaybackSessionEvent.Sync): Completable {
        val syncQueue = queueProvider.map(options)
        // Each step starts only after the one before succeeds. An error at any step skips the
        // remaining steps, including the repeat mode step.
        return syncQueue
            .flatMap(RemoteQueueRequestMapper(this))
            .flatMap(RemoteQueueSendFunction(this))
            .flatMapCompletable(MediaResultToCompletable)
            .andThen(queueSyncer.build())
    }
}
