/*
 * Maps each cast state to the work it triggers. Only Change states reach the remote playback use
 * case, and every failure, including the error built for other states, is logged and replaced with
 * completion.
 */
package app.sync2

import cast.state.CastState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class CastStateMapper(private val owner: SyncApplication) : Function<CastState, Completable> {
    override fun apply(value: CastState): Completable {
        // onErrorResumeNext wraps the whole when, so an unsupported state yields a logged,
        // completed Completable rather than an error.
        return when (value) {
            is CastState.Change -> owner.remotePlaybackUseCase
                .execute(value)
            else -> Completable.error(UnsupportedOperationException("No supported"))
        }.onErrorResumeNext(SyncLocalStateErrorHandler.INSTANCE)
    }
}
