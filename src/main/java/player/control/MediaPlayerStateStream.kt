/*
 * Exposes PlaybackControls.observeEvents() unchanged as the MediaPlayerState stream that the
 * mapping and reporting classes consume.
 */
package player.control

import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Observable
import player.media.MediaPlayerState

class MediaPlayerStateStream(
    private val playbackSource: PlaybackControls
) : MediaPlayerStateSource {
    override fun build(): Observable<MediaPlayerState> {
        return playbackSource.observeEvents()
    }
}
