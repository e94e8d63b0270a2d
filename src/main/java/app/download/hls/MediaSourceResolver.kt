/*
 * Resolves a track stream to a holder: with cacheEnabled false it builds a network HLS source at
 * once, otherwise it looks up the track id first.
 */
package app.download.hls

import android.content.Context
import androidx.media3.exoplayer.hls.HlsMediaSource
import media.MediaSourceHolder
import mediasource.MediaSourceKind
import track.stream.TrackStream
import java.util.Optional
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import androidx.media3.common.MediaItem

class MediaSourceResolver(
    val requestConverter: DownloadRequestConverter,
    val lookup: MediaSourceLookup,
    context: Context,
    val cacheEnabled: BooleanProvider,
    val cachedFactory: HlsMediaSource.Factory,
    val networkFactory: HlsMediaSource.Factory
) : MediaSourceProvider {
    override fun map(
        param: TrackStream
    ): Single<MediaSourceHolder> {
        // The flag is read on each map call, never cached.
        if (!cacheEnabled.get()){
            val source = networkFactory
                .a(MediaItem.a(param.getStreamUrl()))
            // The holder gets kind Default, and the lookup is never consulted on this path.
            return io.reactivex.rxjava3.core.Single.just(MediaSourceHolder(source, MediaSourceKind.Default))
        } else{
            // SingleFlatMap waits for the lookup's Optional, then subscribes to the Single that
            // the mapper returns.
            return SingleFlatMap(
                lookup.map(param.trackId),
                DownloadOrFetchMapper<Optional<MediaSourceHolder>, Single<MediaSourceHolder>>(
                    this,
                    param
                )
            )
        }
    }
}
