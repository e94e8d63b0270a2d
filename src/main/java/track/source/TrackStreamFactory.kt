package track.source

import io.reactivex.rxjava3.core.Single
import track.stream.TrackStream
import track.stream.TrackStreamRequest

/** Fetches the stream of a track in the asked quality from the back end. */
interface TrackStreamFactory {
    fun streamTrack(track: TrackStreamRequest): Single<TrackStream>
}
