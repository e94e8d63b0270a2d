package cache

import io.reactivex.rxjava3.core.Single
import track.stream.TrackStream
import track.stream.TrackStreamRequest

/** Gives the stream of a track in the asked quality, from which its download starts. */
interface CacheKeyProvider {
    fun streamTrack(request: TrackStreamRequest): Single<TrackStream>
}
