package app.download.hls

import j9.MiscUtils
import java.util.Optional

class OptionalRemovalMapper<T, R>(
    val remover: DownloadMediaSourceRemover
) : io.reactivex.rxjava3.functions.j_2<Optional<y4.c_2>, io.reactivex.rxjava3.core.a_2> {
    @Throws(Throwable::class)
    override fun apply(optional: Optional<y4.c_2>): io.reactivex.rxjava3.core.a_2 {
        // An empty Optional skips the store removal entirely; otherwise only that download's id is
        // removed.
        if (!optional.isPresent) return io.reactivex.rxjava3.internal.operators.completable.e_2.a
        val id = optional.get().a.t
        return remover.mediaSourceStore.remove(MiscUtils.listOfSingle(id))
    }
}
