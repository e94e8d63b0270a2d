package app.preload

import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Completable
import media.PlayTrack
import playback.queue.PlaybackStopTarget
import playrequest.PlayParams

/**
 * Plays params through the player controls, as PlayParamsAction does, and loads the queue's
 * current track (the requested one) on the player device, playing or paused as it is.
 */
class PlayerTrackLoader(
    private val controls: PlaybackControls,
    private val loadCurrent: PlaybackStopTarget
) : CompletableFactory {
    override fun map(params: PlayParams): Completable = controls.startPlayback(params)

    override fun build(request: PlayTrack): Completable = loadCurrent.build()
}
