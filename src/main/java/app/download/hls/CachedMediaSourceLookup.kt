package app.download.hls

import androidx.media3.exoplayer.hls.HlsMediaSource
import app.backend.PlayerActionDispatcher
import media.MediaSourceHolder
import java.util.Optional

class CachedMediaSourceLookup(
    val downloadManager: y4.e_2,
    val cacheManager: y4.e_2,
    val factory: HlsMediaSource.Factory,
    val fallbackFactory: HlsMediaSource.Factory
    ) : MediaSourceLookup {
    /**
     * All lookup work goes through a PlayerActionDispatcher given this instance, code 27 and the
     * key.
     */
    override fun map(key: String): io.reactivex.rxjava3.core.q_2<Optional<MediaSourceHolder>> {
        return io.reactivex.rxjava3.internal.operators.single.a_2(PlayerActionDispatcher(this, 27, key))
    }
}
