/*
 * Rebuilds the visible queue whenever the playback state or the full queue changes, by passing
 * both latest values to the lane combiner. combineLatest emits nothing until both streams have
 * produced a value; after that it emits one list for each new value from either stream.
 */
package app.playqueue

import app.playback.titles.PlaybackTarget
import app.playqueue.LaneBuilder as LaneItemsCombiner
import app.playback.titles.QueueListRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import music.queue_api.playqueue.domain.model.LaneType
import player.control.PlaybackStateSwitcher

class PlayQueueCombiner(private val combiner: LaneItemsCombiner,
                        private val playbackStateSource: PlaybackStateSwitcher,
                        private val playQueueSource: QueueTrackSource
) : LaneItemsSource {

    /**
     * Every request names the same five lanes in this order: Memory, Current, Priority, Flow, then
     * Preview.
     */
    override fun build(): Observable<List<PlaybackTarget>> =
            Observable.combineLatest(playbackStateSource.build(),
                    playQueueSource.build(),
                    BiFunction { playbackState, fullPlayQueue -> combiner.apply(QueueListRequest(fullPlayQueue,
                            listOf(LaneType.Memory, LaneType.Current, LaneType.Priority, LaneType.Flow, LaneType.Preview),
                            playbackState)) as List<PlaybackTarget> })
}
