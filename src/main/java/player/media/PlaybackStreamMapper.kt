/*
 * Turns a content-source callable into a TrackStream by building a deferred operation and mapping
 * its query response.
 */
package player.media

import app.network.ContentSourceCallable
import app.network.operation.OperationFactory
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import track.stream.TrackStream
import track.stream.TrackStreamRequest

class PlaybackStreamMapper(private val trackRef: TrackStreamRequest) :
    Function<ContentSourceCallable<*>, Single<TrackStream>> {

    override fun apply(callable: ContentSourceCallable<*>): Single<TrackStream> {
        val deferredOperation = OperationFactory.createOperation(callable)
        // Error handling and data extraction live in TrackStreamErrorMapper, which needs the
        // request for the track ID.
        val mapper = TrackStreamErrorMapper(trackRef)
        return deferredOperation.map(mapper)
    }
}
