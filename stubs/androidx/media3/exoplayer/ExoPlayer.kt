// Stands in for Media3's ExoPlayer (not served): a player device. The Builder builds the device of
// p4/ShrunkNames.kt, which keeps queue, position and play state; no sound is decoded.
package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource

interface ExoPlayer : p4.m_2 {
    fun setMediaSource(mediaSource: MediaSource)
    fun setMediaSources(mediaSources: List<MediaSource>, startIndex: Int, startPositionMs: Long)
    fun addAnalyticsListener(listener: AnalyticsListener)
    fun removeAnalyticsListener(listener: AnalyticsListener)

    /** The shrunk name of setting playWhenReady. */
    fun q(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
    }

    /** The shrunk name of pause. */
    fun m() = pause()

    /** Also answers to the shrunk names k (wake mode) and s (built). */
    open class Builder(val context: Context) {
        @JvmField
        var k: Int = 0

        @JvmField
        var s: Boolean = false

        var mediaSourceFactory: MediaSource.Factory? = null
        var loadControl: LoadControl? = null

        fun setMediaSourceFactory(factory: MediaSource.Factory) = apply { mediaSourceFactory = factory }

        fun setLoadControl(control: LoadControl?) = apply { loadControl = control }

        fun build(): ExoPlayer {
            check(!s) { "build() was already called" }
            s = true
            return p4.b0_2(this)
        }
    }
}
