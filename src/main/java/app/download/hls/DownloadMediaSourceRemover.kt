package app.download.hls

import app.background.SingleTask
import app.cache.CacheConfig
import io.reactivex.rxjava3.core.c
import media.MediaSourceHolder

class DownloadMediaSourceRemover(
    val manager: y4.e_2,
    val secondaryManager: y4.e_2,
    val mediaSourceStore: CacheConfig
) : MediaSourceRemover {
    /**
     * Combines the holder removal with a lookup whose result OptionalRemovalMapper turns into a
     * store removal, which is skipped when the result is empty.
     */
    override fun remove(holder: MediaSourceHolder): io.reactivex.rxjava3.core.a_2 {
        val removal: io.reactivex.rxjava3.core.a_2 = io.reactivex.rxjava3.internal.operators.completable.c_2(
            androidx.fragment.app.g_2(this, 24, holder)
        )
        val lookup = io.reactivex.rxjava3.internal.operators.single.l_2(
            SingleTask(this, 5, holder)
        )
        return removal.c(
            io.reactivex.rxjava3.internal.operators.single.j_2(
                lookup,
                OptionalRemovalMapper<Any, Any>(this)
            )
        )
    }
}
