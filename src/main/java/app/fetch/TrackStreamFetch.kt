package app.fetch

import app.graphql3.PlaybackFullQuery
import app.graphql3.PlaybackSampleQuery
import app.network.ContentSourceCallable
import music.input.models.StreamQuality
import player.media.TrackStreamProvider
import track.stream.TrackStreamRequest
import java.util.concurrent.Callable

/**
 * Makes the request for a track's stream (kind 6, for [TrackStreamProvider]): the full stream in the
 * asked quality while a user is signed in, else the track's sample.
 */
class TrackStreamFetch(private val owner: Any, private val kind: Int, private val request: Any) :
    Callable<ContentSourceCallable<*>> {
    override fun call(): ContentSourceCallable<*> {
        val provider = owner as TrackStreamProvider
        val track = request as TrackStreamRequest
        return if (provider.dispatcher.get()) {
            ContentSourceCallable(provider.cache, PlaybackFullQuery(track.trackID, StreamQuality.valueOf(track.quality.name)))
        } else {
            ContentSourceCallable(provider.cache, PlaybackSampleQuery(track.trackID))
        }
    }
}
