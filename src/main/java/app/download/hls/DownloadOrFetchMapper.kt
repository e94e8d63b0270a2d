package app.download.hls

import app.background.MultiTask
import media.MediaSourceHolder
import track.stream.TrackStream
import java.util.Optional

class DownloadOrFetchMapper<T, R>(
    val owner: MediaSourceResolver,
    val request: TrackStream
) : io.reactivex.rxjava3.functions.j_2<Optional<MediaSourceHolder>, io.reactivex.rxjava3.core.q_2<MediaSourceHolder>> {
    @Throws(Throwable::class)
    override fun apply(t: Optional<MediaSourceHolder>): io.reactivex.rxjava3.core.q_2<MediaSourceHolder> {
        // A holder that is already present is emitted as is; an empty Optional falls back to a
        // MultiTask built from the owner and request.
        return if (t.isPresent) io.reactivex.rxjava3.core.Single.just(
            t.get()
        ) else io.reactivex.rxjava3.internal.operators.single.l_2(
            MultiTask(owner, 5, request) as java.util.concurrent.Callable<MediaSourceHolder>)
    }
}
