/*
 * Exposes a TrackStreamFactory under the TrackStreamSource alias, passing each request through
 * unchanged.
 */
package player.media

import io.reactivex.rxjava3.core.Single
import track.source.TrackStreamFactory
import cache.CacheKeyProvider as TrackStreamSource
import track.stream.TrackStream
import track.stream.TrackStreamRequest

class TrackStreamDelegate(private val source: TrackStreamFactory) : TrackStreamSource {

    override fun streamTrack(request: TrackStreamRequest): Single<TrackStream> =
        source.streamTrack(request)
}
