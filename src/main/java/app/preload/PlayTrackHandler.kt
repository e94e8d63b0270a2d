package app.preload

import io.reactivex.rxjava3.core.Completable
import media.PlayTrack

/** Readies a track on the player, playing or paused as the player is. */
interface PlayTrackHandler {
    fun build(request: PlayTrack): Completable
}
