/*
 * Turns paired tracks and progress into the final remote queue load request. It may reset the
 * progress according to the event type, turns the repeat setting into a number, then chains the
 * local queue projection into MediaQueueStateMapper.
 */
package app.playback.queue

import app.cast.queue.QueueProjectionMapper
import app.cast.queue.RemoteQueueLoadRequest
import app.playback.event.PlaybackSessionEvent
import app.ui.common.TitleIconPair
import app.errors.NoWhenBranchException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import playback3.PlaybackProgress

class QueueSyncMapper(
    val syncEvent: PlaybackSessionEvent.Sync,
    val deps: QueueSyncDeps
) : Function<TitleIconPair<List<QueueTrack>, PlaybackProgress>,
        Single<RemoteQueueLoadRequest>
        > {
    override fun apply(result: TitleIconPair<List<QueueTrack>, PlaybackProgress>): Single<RemoteQueueLoadRequest> {
        val queue: List<QueueTrack> = result.first
        var sessionProgress: PlaybackProgress = result.second
        // Ordinal 1 is START_FROM_ZERO, which starts the progress over
        when (syncEvent.type.ordinal) {
            // Ordinal 0 keeps the progress unchanged and any ordinal above 1 throws. The branches
            // follow the declaration order of the event type's constants, so reordering those
            // constants changes behaviour.
            0 -> {
            }
            // Example: a progress with duration 200000 becomes PlaybackProgress(0, 200000),
            // keeping only the duration.
            1 -> sessionProgress = PlaybackProgress(0, sessionProgress.durationMillis)
            else -> throw NoWhenBranchException()
        }
        // Local repeat setting translated to the remote queue's repeat mode
        val repeatModeOrdinal: Int = when (deps.repeatMode.get(SettingsConstant.Repeat)) {
            // The setting is read when apply runs, and any value outside these three modes throws
            // NoWhenBranchException.
            SettingsConstant.Repeat.Mode.QUEUE -> 1
            SettingsConstant.Repeat.Mode.TRACK -> 2
            SettingsConstant.Repeat.Mode.OFF -> 0
            else -> throw NoWhenBranchException()
        }
        val mapper = deps.remoteMapper
        val playbackStateOption = syncEvent.playbackStateOption
        // build() is called now, but its result goes through QueueProjectionMapper only on
        // subscription.
        val localQueue = SingleMap(
            mapper.localQueue.build(),
            QueueProjectionMapper(mapper, queue, playbackStateOption)
        )
        return SingleMap(localQueue, MediaQueueStateMapper(repeatModeOrdinal, sessionProgress))
    }
}
