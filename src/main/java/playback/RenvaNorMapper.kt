package playback

import soltanex.music.reporting_api.core.domain.model.RenvaNor

/**
 * Starts a track's playback report from its first progress update: the queue entry, its playback URL
 * and context, the time played so far and when the report began. The report stays open until closed.
 */
class RenvaNorMapper {
    fun map(update: PlaybackProgressUpdate): RenvaNor = RenvaNor(
        queueTrackId = update.queueTrack.id,
        playbackUrl = update.playbackUrl,
        playbackContext = update.queueTrack.trackPreview.playbackContext,
        millisPlayed = update.millisUpdate,
        reportStartedAtTimestamp = System.currentTimeMillis(),
        crossfadeIsInProgress = false,
    )
}
