/*
 * Fulfils StopSource: running the action calls the repository's stop once, on the caller's thread.
 */
package app.playback.intent

import javax.inject.Inject
import playbackactions.PlaybackActionRepository

class StopHandler @Inject constructor(
    private val repository: PlaybackActionRepository
) : StopSource {
    override fun run() {
        repository.stop()
    }
}
