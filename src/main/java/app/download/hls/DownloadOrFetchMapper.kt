/*
 * Turns an optional holder into a Single: a present holder is emitted at once, and an empty one
 * falls back to a callable task built from the resolver and the request.
 */
package app.download.hls

import app.background.MultiTask
import media.MediaSourceHolder
import track.stream.TrackStream
import java.util.Optional
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class DownloadOrFetchMapper<T, R>(
    val owner: MediaSourceResolver,
    val request: TrackStream
) : Function<Optional<MediaSourceHolder>, Single<MediaSourceHolder>> {
    @Throws(Throwable::class)
    override fun apply(t: Optional<MediaSourceHolder>): Single<MediaSourceHolder> {
        // SingleFromCallable delays the empty branch's work until the returned Single is
        // subscribed.
        return if (t.isPresent) io.reactivex.rxjava3.core.Single.just(
            t.get()
        ) else SingleFromCallable(
            MultiTask(owner, 5, request) as java.util.concurrent.Callable<MediaSourceHolder>)
    }
}
