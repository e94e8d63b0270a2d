package app.remote

import playback3.PlaybackProgress

/**
 * The progress listener that the controller adds to its remote client: each tick hands the client's
 * position and duration on as the playback progress.
 */
internal class PlaybackTicker(private val controller: RemoteClientController) : mb.h_2.ProgressListener {
    override fun onProgressUpdated(progressMillis: Long, durationMillis: Long) {
        val duration = durationMillis.coerceAtLeast(0).toInt()
        controller.queueStatus.accept(
            PlaybackProgress(progressMillis.coerceIn(0, duration.toLong()).toInt(), duration)
        )
    }
}
