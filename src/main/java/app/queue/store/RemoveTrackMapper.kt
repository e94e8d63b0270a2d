/*
 * Removes every queue track whose uid matches the given id and renumbers the remaining tracks'
 * displayIndex from zero.
 */
package app.queue.store

import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.UUID

/**
 * Маппер для удаления трека из очереди
 *
 * @param trackId идентификатор трека
 */
class RemoveTrackMapper<T : Any, R : Any>(private val trackId: UUID) : Function<T, R> {
    /**
     * Example: for three tracks where only the middle one matches, the result holds two tracks
     * with displayIndex 0 and 1. With no match, all tracks stay but are still renumbered.
     */
    override fun apply(trackQueue: T): R {
        @Suppress("UNCHECKED_CAST")
        return (trackQueue as List<QueueTrack>)
            .asSequence()
            .filter { track -> track.uid != trackId }
            .mapIndexed { index, track -> track.copy(displayIndex = index) }
            .toMutableList() as R
    }
}
