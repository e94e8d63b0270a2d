package app.playqueue.addtracks

import download.playback.QueueSource
import music.queue.playqueue.CurrentTrackSource

/**
 * Bundles a current-track source and a queue source as public properties.
 */
internal class AddTracksDependencies(
    val queueSource: CurrentTrackSource,
    val playerSource: QueueSource
) : PlayerStateSource
