package app.playback.session

import app.cast.queue.QueueProjectionMapper
import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import format.EndReasonFormatter
import app.queue.model.QueueAroundCurrentTrack
import app.queue.model.RepeatMode
import io.reactivex.rxjava3.core.Completable
import music.playback_api.casting.playqueue.model.QueueLocalToRemoteMapper

/**
 * Used to sync local queue state to remote queue state
 */
class PlayQueueSyncer(
    val remoteClientProvider: OptionalMediaSourceContract,
    queueSyncUseCase: HandlerScopedExecutor,
    val queueMapper: QueueLocalToRemoteMapper
) : PlayQueueUseCase {
    /**
     * Step functions use this to defer remote calls. map runs four steps in order. First it
     * removes the items after current, then appends the after-current tracks. Next it removes the
     * items before current, then inserts the before-current tracks ahead of current. Each removal
     * must come first: otherwise the matching insert would mix with stale items, or be deleted by
     * the later removal.
     */
    val queueSyncUseCase: ScopedExecutor = queueSyncUseCase

    /**
     * Syncs the local queue into the remote
     */
    override fun map(playQueueAroundTrack: QueueAroundCurrentTrack): Completable {
        //Remove the queue after the current item
        val removingBeforeSync = EndReasonFormatter.toSingle(remoteClientProvider)
            .flatMapCompletable(RemoveBeforeCurrentStep(this))


        //Add the queue after the current item
        return removingBeforeSync
            .andThen(
                queueMapper.configFactory.build().map(
                    QueueProjectionMapper(
                        queueMapper,
                        playQueueAroundTrack.tracksAfterCurrent,
                        RepeatMode.START_PLAYBACK
                    )
                )
                    .flatMapCompletable(QueueManipulationSyncFunction(this))
            )
            //Remove the queue before the current item
            .andThen(EndReasonFormatter.toSingle(remoteClientProvider).flatMapCompletable(RemoveBeforeCurrentFunction(this)))
            //Add the queue before the current item
            .andThen(
                queueMapper.configFactory.build().map(
                    QueueProjectionMapper(
                        queueMapper,
                        playQueueAroundTrack.tracksBeforeCurrent,
                        RepeatMode.START_PLAYBACK
                    )
                )
                    .flatMapCompletable(BeforeCurrentSyncFunction(this))
            )
    }

    companion object
}
