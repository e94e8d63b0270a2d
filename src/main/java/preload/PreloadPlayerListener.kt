/*
 * Listens on the preloading player only. It logs each event under the controller's tag, and on a
 * playback error it maps a snapshot through the controller's errorResolver, then runs the
 * resulting restart decision through ErrorResolver.
 */
package preload

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import logging.ErrorLogger
import app.rx.subscribeCompletable
import playback2.LocalPlaybackErrorSnapshot
import playback.TrackForPlaybackRequest

internal class PreloadPlayerListener(
    private val controller: PreloadController
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        val tag = controller.logTag
        // Logs each event in the batch by the name typeNamer resolves for it.
        for (i in 0 until events.size()) {
            val event = events[i]
            ErrorLogger.log("$tag: ${controller.typeNamer(event)}")
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        ErrorLogger.logError(error)
        val source = controller.preloadedSource
        val track = controller.currentTrack
        // Without both a preloaded source and a track nothing is retried; the snapshot's request
        // always starts at position 0.
        if (track != null && source != null) {
            val snapshot = LocalPlaybackErrorSnapshot(
                error,
                source,
                TrackForPlaybackRequest(
                    track,
                    0
                )
            )
            // Failures in mapping the snapshot or running the chosen action are only logged,
            // together with the original error.
            controller.errorResolver.map(snapshot).flatMapCompletable(
                ErrorResolver(
                    controller,
                    source,
                    track
                )
            ).subscribeCompletable(onError = PreloadFailureLogger(error))
        }
    }
}
