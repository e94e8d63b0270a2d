// The Cast SDK's RemoteMediaClient as the shrunk code names it (play-services-cast is not served): the
// stand-in in com.google.android.gms.cast.framework.media with its listeners under their shrunk names.
// i: the status callbacks; j: each progress listener's group; k: the groups by their period; b: the
// main thread's handler that ticks them; h(): whether media is loaded; r(mode): sets the repeat mode
// (0 off, 1 queue, 2 track); f(): the device's media status, none while no item is loaded; session(): the Cast session that the client belongs to.
package mb

import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.internal.BasePendingResult

typealias RemoteMediaClient = h_2

class h_2(private val castSession: Any? = null) : com.google.android.gms.cast.framework.media.RemoteMediaClient() {
    /** A status callback: d() after the device's status changed, e() after it stopped. */
    abstract class a_2 {
        open fun d() {}
        open fun e() {}
    }

    /** Told the position and duration of the playing item, every period of its group. */
    fun interface ProgressListener {
        fun onProgressUpdated(progressMillis: Long, durationMillis: Long)
    }

    val b = Handler(Looper.getMainLooper())
    val i: MutableList<a_2> = mutableListOf()
    val j: MutableMap<ProgressListener, g0_2> = HashMap()
    val k: MutableMap<Long, g0_2> = HashMap()

    fun h(): Boolean = currentItem != null

    fun r(mode: Int): BasePendingResult<MediaChannelResult> {
        repeatMode = mode
        statusChanged()
        return done()
    }

    fun session(): Any? = castSession

    fun f(): com.google.android.gms.cast.MediaStatus? =
        currentItem?.let { com.google.android.gms.cast.MediaStatus(if (isPaused) 3 else 2, 0, repeatMode) }

    val durationMillis: Long get() = currentItem?.media?.streamDuration?.coerceAtLeast(0) ?: 0

    override fun statusChanged() = i.toList().forEach { it.d() }

    override fun stopped() = i.toList().forEach { it.e() }
}
