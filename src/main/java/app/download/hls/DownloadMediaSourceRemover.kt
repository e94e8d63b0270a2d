/*
 * Removes a holder in two ordered steps: a created Completable, then a callable lookup whose
 * optional result OptionalRemovalMapper turns into a store removal.
 */
package app.download.hls

import app.background.SingleTask
import app.cache.CacheConfig
import media.MediaSourceHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import androidx.media3.exoplayer.offline.DownloadManager

class DownloadMediaSourceRemover(
    val manager: DownloadManager,
    val secondaryManager: DownloadManager,
    val mediaSourceStore: CacheConfig
) : MediaSourceRemover {
    override fun remove(holder: MediaSourceHolder): Completable {
        val removal: Completable = CompletableCreate(
            androidx.fragment.app.g_2(this, 24, holder)
        )
        // SingleFromCallable runs the task at subscription, not here.
        val lookup = SingleFromCallable(
            SingleTask(this, 5, holder)
        )
        // andThen starts the lookup only after the first step completes; if that step errors, the
        // lookup and store removal never run.
        return removal.andThen(
            SingleFlatMapCompletable(
                lookup,
                OptionalRemovalMapper<Any, Any>(this)
            )
        )
    }
}
