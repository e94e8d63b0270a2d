/*
 * Supplies the current track id as a Single of an Optional, taken directly from
 * PlaybackControls.observeState().
 */
package player.control

import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class CurrentTrackIdProvider(
    private val playbackSource: PlaybackControls
) : CurrentTrackIdSource {
    override fun build(): Single<Optional<String>> {
        return playbackSource.observeState()
    }
}
