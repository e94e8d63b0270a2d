/*
 * Maps each filtered session state to a new Completable from the download source's build. The
 * state value itself is never read.
 */
package app.sync2

import cast.state.SessionState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class SyncJobProvider(private val owner: SyncApplication) : Function<SessionState, Completable> {

    override fun apply(value: SessionState): Completable {
        return owner.downloadUseCase
            .build()
    }

}
