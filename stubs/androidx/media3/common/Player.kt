// Stands in for Media3's Player (not served): a player device that keeps its queue, position and
// play state. No sound is decoded.
package androidx.media3.common

interface Player {

    interface Listener {
        fun onEvents(player: Player, events: Events) {}
        fun onPlaybackStateChanged(playbackState: Int) {}
        fun onIsPlayingChanged(isPlaying: Boolean) {}
        fun onPlayerError(error: PlaybackException) {}
        fun onMetadataChanged(mediaMetadata: MediaMetadata) {}
        fun onTracksChanged(tracks: Tracks) {}
    }

    /** The events of one change, as EVENT_ values. */
    class Events(private val events: IntArray) {
        constructor(flags: FlagSet) : this(IntArray(flags.size()) { flags[it] })
        fun size() = events.size
        operator fun get(index: Int) = events[index]
        fun contains(event: Int) = event in events
    }

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
    fun prepare()
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun seekTo(positionMs: Long)
    fun seekTo(mediaItemIndex: Int, positionMs: Long)
    fun setMediaItem(mediaItem: MediaItem)
    val currentPosition: Long
    val duration: Long
    val playbackState: Int
    var playWhenReady: Boolean
    val isPlaying: Boolean
    var volume: Float
    val mediaItemCount: Int
    val currentMediaItemIndex: Int
    val currentMediaItem: MediaItem?

    /** The part of the item that is loaded, in percent: a device that streams nothing has all of a prepared item. */
    val bufferedPercentage: Int
        get() = if (playbackState == STATE_READY || playbackState == STATE_ENDED) 100 else 0

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val EVENT_PLAYBACK_STATE_CHANGED = 4
        const val EVENT_PLAY_WHEN_READY_CHANGED = 5
        const val EVENT_IS_PLAYING_CHANGED = 7
        const val EVENT_POSITION_DISCONTINUITY = 11
        const val EVENT_PLAYER_ERROR = 10
        const val EVENT_VOLUME_CHANGED = 22
        const val EVENT_MEDIA_ITEM_TRANSITION = 1
    }
}
