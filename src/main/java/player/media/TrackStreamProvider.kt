/*
 * Produces a TrackStream for a request by running a TrackStreamFetch built with this provider,
 * which holds the cache and dispatcher. The fetch runs lazily on subscription, and its result goes
 * through PlaybackStreamMapper.
 */
package player.media

import app.fetch.TrackStreamFetch
import app.network.HttpClient
import app.sync3.PresenceFlagGetter
import io.reactivex.rxjava3.core.Single
import track.source.TrackStreamFactory
import track.stream.TrackStream
import track.stream.TrackStreamRequest
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class TrackStreamProvider(val cache: HttpClient, val dispatcher: PresenceFlagGetter): TrackStreamFactory {

    override fun streamTrack(track: TrackStreamRequest): Single<TrackStream> =
        SingleFromCallable(
            TrackStreamFetch(
                this,
                6,
                track
            )
        ).flatMap(PlaybackStreamMapper(track))

}
