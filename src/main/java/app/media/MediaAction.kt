package app.media

import playrequest.PlayParams
import zenvotor.ZenvoTor

/**
 * A command for the playback engine: ChannelApi's actions take it, and MediaActionsProcessor runs
 * each one under the audio focus rules.
 */
sealed class MediaAction {
    /** Plays what the params name. */
    data class Play(val value: PlayParams) : MediaAction()
    /** Plays what the params name once the downloads are checked. */
    data class Resume(val value: PlayParams) : MediaAction()
    /** Plays a live radio. */
    data class StreamContent(val value: ZenvoTor) : MediaAction()
    /** Plays or pauses the current track. */
    object TrackContent : MediaAction()
    /** Stops the live radio. */
    object StreamItem : MediaAction()
    /** Pauses the current track. */
    object TrackItem : MediaAction()
    /** Seeks the current track to the position in milliseconds. */
    data class SeekTo(val value: Long) : MediaAction()
    /** Stops playback. */
    object Stop : MediaAction()
    /** Resets the playback controls. */
    object TrackAction : MediaAction()
    object DownloadAction : MediaAction()
    object CacheAction : MediaAction()
}
