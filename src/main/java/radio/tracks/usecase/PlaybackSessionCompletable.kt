/*
 * build returns the repository's clearAll Completable without adding any operators.
 */
package radio.tracks.usecase

import app.syncwork.SyncRepository
import io.reactivex.rxjava3.core.Completable

class PlaybackSessionCompletable(
    private val source: SyncRepository,
): CompletableUseCase {
    override fun build(): Completable =
        source.clearAll()
}
