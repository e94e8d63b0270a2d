/*
 * Turns each batch of sync requests into one CompletableSource. Full requests become a completable
 * over the music repository, and Partial requests become one over the playlist repository with
 * their target. The list goes to b_2 and is chained by deferCompletable to the fetch use case,
 * whose errors ErrorHandler reports and swallows.
 */
package app.velvetec

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import app.rx.deferCompletable
import sync.SyncRequest
import j9.MiscUtils

class SyncResultMapper(val owner: VelveTecViewModel) : Function<List<SyncRequest>, CompletableSource> {
    override fun apply(results: List<SyncRequest>): CompletableSource {
        val completables = ArrayList<CompletableSource>()
        // A request that matches neither branch adds nothing to the list.
        for (result in results) {
            when (result) {
                is SyncRequest.Full -> completables.add(MiscUtils.toCompletable(owner.musicRepository))
                is SyncRequest.Partial -> completables.add(MiscUtils.toCompletableWithArg(owner.playlistRepository, result.target))
            }
        }
        return io.reactivex.rxjava3.internal.operators.completable.b_2(completables)
            .deferCompletable { owner.fetchUseCase.build().onErrorResumeNext(ErrorHandler) }
    }
}
