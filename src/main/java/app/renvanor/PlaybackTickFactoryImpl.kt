/*
 * Builds one tick's report from the player source's optional queue track, which is flat-mapped
 * through CurrentTrackMapper with this object as its owner.
 */
package app.renvanor

import io.reactivex.rxjava3.core.Maybe
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import player.control.CurrentTrackIdSource
import music.queue.playqueue.CurrentQueueTrackSource2

/**
 * queue and trackReporter stay public because the mappers read them through their owner reference.
 */
class PlaybackTickFactoryImpl(
    val player: CurrentQueueTrackSource2,
    val queue: CurrentTrackIdSource,
    val trackReporter: PlaybackTrackReporter
) : PlaybackTickFactory {

    override fun tickSingle(position: Long): Maybe<RenvaNor> {
        return player.build().flatMapMaybe(CurrentTrackMapper(this, position))
    }
}
