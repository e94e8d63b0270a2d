/*
 * Success callback that AppInitializer.start passes for the built QueueTrack subscription.
 */
package app.startup2

import music.queue_api.playqueue.domain.model.QueueTrack

internal object QueueTrackHandler : (QueueTrack) -> Unit {

    override fun invoke(queueTrack: QueueTrack) {}
}
