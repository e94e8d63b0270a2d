/*
 * Maps a track key to a Single of an optional media source holder, keeping two download managers
 * and two HLS source factories for the work that runs on subscription.
 */
package app.download.hls

import androidx.media3.exoplayer.hls.HlsMediaSource
import app.backend.PlayerActionDispatcher
import media.MediaSourceHolder
import java.util.Optional
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleCreate

class CachedMediaSourceLookup(
    @JvmField val downloadManager: androidx.media3.exoplayer.offline.DownloadManager,
    @JvmField val cacheManager: androidx.media3.exoplayer.offline.DownloadManager,
    @JvmField val factory: HlsMediaSource.Factory,
    @JvmField val fallbackFactory: HlsMediaSource.Factory
    ) : MediaSourceLookup {
    override fun map(key: String): Single<Optional<MediaSourceHolder>> {
        // Nothing runs here: SingleCreate hands the dispatcher an emitter only when the Single is
        // subscribed.
        return SingleCreate(PlayerActionDispatcher(this, 27, key)) as Single<Optional<MediaSourceHolder>>
    }
}
