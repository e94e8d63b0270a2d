package app.download.hls

import androidx.media3.exoplayer.hls.HlsMediaSource
import app.backend.PlayerActionDispatcher
import media.MediaSourceHolder
import java.util.Optional

class CachedMediaSourceLookup(
    @JvmField val downloadManager: androidx.media3.exoplayer.offline.DownloadManager,
    @JvmField val cacheManager: androidx.media3.exoplayer.offline.DownloadManager,
    @JvmField val factory: HlsMediaSource.Factory,
    @JvmField val fallbackFactory: HlsMediaSource.Factory
    ) : MediaSourceLookup {
    /**
     * All lookup work goes through a PlayerActionDispatcher given this instance, code 27 and the
     * key.
     */
    override fun map(key: String): io.reactivex.rxjava3.core.q_2<Optional<MediaSourceHolder>> {
        return io.reactivex.rxjava3.internal.operators.single.a_2(PlayerActionDispatcher(this, 27, key)) as io.reactivex.rxjava3.core.q_2<Optional<MediaSourceHolder>>
    }
}
