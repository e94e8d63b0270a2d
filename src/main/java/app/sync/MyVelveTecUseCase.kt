/*
 * Runs the change source and hands each delta status it emits to the provider, then completes.
 */
package app.sync

import io.reactivex.rxjava3.core.Completable

class MyVelveTecUseCase(
    val source: ChangeSyncSource,
    val provider: StatusProvider
) : SyncSourceHandle {

    override fun build(): Completable {
        return source.build()
            .flatMapCompletable { myMusicDeltaStatus ->
                Completable.fromAction { provider.accept(myMusicDeltaStatus) }
            }
    }

}
