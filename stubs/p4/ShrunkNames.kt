// Stands in for Media3's ExoPlayer under the names that a shrinker gave it (m_2: ExoPlayer, which extends it, with
// a = release, B = addListener, E = removeListener, p = duration, d = volume, q = play when ready,
// m = pause, R = prepare; b_2: its Builder; b0_2: the player; l_2: its error; i_2: its buffer
// settings). b0_2 is the player device: it keeps its media sources, the playing one, the position
// (moving with the clock while it plays), the play state and the volume. No sound is decoded: an
// item's length is the one that its metadata gives, and an item that reaches it ends (the main
// looper's clock), as a seek to it does.
package p4

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource
import java.util.concurrent.CopyOnWriteArrayList

interface m_2 : Player {
    fun a() = release()
    fun B(listener: Player.Listener) = addListener(listener)
    fun E(listener: Player.Listener) = removeListener(listener)
    fun p(): Long = duration
    fun d(volume: Float) {
        this.volume = volume
    }
    fun R() = prepare()

    class b_2(context: Context) : ExoPlayer.Builder(context)
}

class l_2(message: String?, cause: Throwable?) : PlaybackException(message, cause, 1000)

class i_2(val allocator: f5.f, val minBufferMs: Int, val maxBufferMs: Int, val bufferForPlaybackMs: Int, val bufferForPlaybackAfterRebufferMs: Int) : LoadControl {
    companion object {
        @JvmStatic
        fun l(value: Int, min: Int, name: String, minName: String) = require(value >= min) { "$name cannot be less than $minName" }
    }
}

class b0_2(builder: ExoPlayer.Builder) : ExoPlayer {
    @JvmField
    val q: MediaSource.Factory = builder.mediaSourceFactory ?: PlainSourceFactory

    // Any thread may add a listener while the device tells the others of a change.
    private val listeners = CopyOnWriteArrayList<Player.Listener>()
    private val analyticsListeners = CopyOnWriteArrayList<AnalyticsListener>()
    private val sources = ArrayList<MediaSource>()
    private var index = 0
    private var state = Player.STATE_IDLE
    private var position = 0L
    private var since = SystemClock.elapsedRealtime()
    private val main = Handler(Looper.getMainLooper())
    private val end = Runnable { endAtLength() }

    /** Checks the calling thread in the library; any thread may call this device. */
    fun a0() = Unit

    fun U(mediaSources: List<MediaSource>, startIndex: Int, startPositionMs: Long, resetPosition: Boolean) =
        setMediaSources(mediaSources, maxOf(startIndex, 0), if (resetPosition || startPositionMs < 0) 0 else startPositionMs)

    override fun setMediaSource(mediaSource: MediaSource) = setMediaSources(listOf(mediaSource), 0, 0)

    override fun setMediaItem(mediaItem: MediaItem) = setMediaSource(q.createMediaSource(mediaItem))

    override fun setMediaSources(mediaSources: List<MediaSource>, startIndex: Int, startPositionMs: Long) {
        sources.clear()
        sources.addAll(mediaSources)
        index = startIndex.coerceIn(0, maxOf(sources.size - 1, 0))
        moveTo(startPositionMs)
        if (state != Player.STATE_IDLE) prepare()
        changed(Player.EVENT_MEDIA_ITEM_TRANSITION)
    }

    override fun prepare() {
        val next = if (sources.isEmpty()) Player.STATE_ENDED else Player.STATE_READY
        setState(next)
    }

    override fun play() {
        playWhenReady = true
    }

    override fun pause() {
        playWhenReady = false
    }

    override var playWhenReady = false
        set(value) {
            if (field == value) return
            val wasPlaying = isPlaying
            moveTo(currentPosition)
            field = value
            changed(Player.EVENT_PLAY_WHEN_READY_CHANGED)
            if (wasPlaying != isPlaying) playingChanged()
        }

    override fun stop() {
        moveTo(currentPosition)
        setState(Player.STATE_IDLE)
    }

    override fun release() {
        stop()
        listeners.clear()
        analyticsListeners.clear()
    }

    override fun seekTo(positionMs: Long) {
        moveTo(positionMs)
        changed(Player.EVENT_POSITION_DISCONTINUITY)
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        if (mediaItemIndex !in sources.indices) return
        val transition = mediaItemIndex != index
        index = mediaItemIndex
        seekTo(positionMs)
        if (transition) changed(Player.EVENT_MEDIA_ITEM_TRANSITION)
    }

    override val currentPosition: Long
        get() {
            val moved = if (isPlaying) position + (SystemClock.elapsedRealtime() - since) else position
            return if (duration == TIME_UNSET) moved else minOf(moved, duration)
        }

    /** Nothing is decoded: the length is the one that the item's metadata gives, if any. */
    override val duration: Long get() = currentMediaItem?.mediaMetadata?.durationMs ?: TIME_UNSET

    override val playbackState get() = state

    override val isPlaying get() = playWhenReady && state == Player.STATE_READY

    override var volume = 1f
        set(value) {
            field = value.coerceIn(0f, 1f)
            changed(Player.EVENT_VOLUME_CHANGED)
        }

    override val mediaItemCount get() = sources.size

    override val currentMediaItemIndex get() = index

    override val currentMediaItem: MediaItem? get() = sources.getOrNull(index)?.mediaItem

    override fun addListener(listener: Player.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        listeners.remove(listener)
    }

    override fun addAnalyticsListener(listener: AnalyticsListener) {
        analyticsListeners.add(listener)
    }

    override fun removeAnalyticsListener(listener: AnalyticsListener) {
        analyticsListeners.remove(listener)
    }

    private fun moveTo(positionMs: Long) {
        position = maxOf(positionMs, 0)
        since = SystemClock.elapsedRealtime()
    }

    private fun setState(next: Int) {
        if (state == next) return
        val wasPlaying = isPlaying
        moveTo(currentPosition)
        state = next
        changed(Player.EVENT_PLAYBACK_STATE_CHANGED)
        listeners.toList().forEach { it.onPlaybackStateChanged(next) }
        if (wasPlaying != isPlaying) playingChanged()
    }

    private fun playingChanged() {
        changed(Player.EVENT_IS_PLAYING_CHANGED)
        listeners.toList().forEach { it.onIsPlayingChanged(isPlaying) }
    }

    private fun changed(event: Int) {
        val events = Player.Events(intArrayOf(event))
        listeners.toList().forEach { it.onEvents(this, events) }
        analyticsListeners.toList().forEach { it.onEvents(this, events) }
        scheduleEnd()
    }

    /** A ready item ends when its position reaches its length: at once after a seek to it, else when it plays there. */
    private fun scheduleEnd() {
        main.removeCallbacks(end)
        if (state == Player.STATE_READY && duration != TIME_UNSET && (isPlaying || currentPosition >= duration)) {
            main.postDelayed(end, maxOf(duration - currentPosition, 0))
        }
    }

    private fun endAtLength() {
        if (state == Player.STATE_READY && duration != TIME_UNSET && currentPosition >= duration) setState(Player.STATE_ENDED) else scheduleEnd()
    }

    private class PlainSource(override val mediaItem: MediaItem) : MediaSource

    private object PlainSourceFactory : MediaSource.Factory {
        override fun createMediaSource(mediaItem: MediaItem): MediaSource = PlainSource(mediaItem)
    }

    companion object {
        const val TIME_UNSET = -9223372036854775807L
    }
}
