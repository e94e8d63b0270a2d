/*
 * Maps an optional value to a Completable: empty completes immediately, and present passes
 * MiscUtils.listOfSingle of its a.t to the remover's media source store.
 */
package app.download.hls

import j9.MiscUtils
import java.util.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class OptionalRemovalMapper<T, R>(
    val remover: DownloadMediaSourceRemover
) : Function<Optional<y4.c_2>, Completable> {
    @Throws(Throwable::class)
    override fun apply(optional: Optional<y4.c_2>): Completable {
        if (!optional.isPresent) return Completable.complete()
        val id = optional.get().a.t
        return remover.mediaSourceStore.remove(MiscUtils.listOfSingle(id))
    }
}
