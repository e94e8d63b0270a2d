package trackpreload

import io.reactivex.rxjava3.core.Single
import player.events.SessionState
import preload.PreloadControl

/**
 * True when the next track's player is preloaded already (the preloading player is active).
 */
class PreloadedTrackSource(private val preload: PreloadControl) : TrackPreloadSource {
    override fun build(): Single<Boolean> = Single.fromCallable { preload.getPlaybackState() == SessionState.ActiveState }
}
