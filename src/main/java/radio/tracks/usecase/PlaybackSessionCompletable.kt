package radio.tracks.usecase

import app.syncwork.SyncRepository
import io.reactivex.rxjava3.core.a_2

class PlaybackSessionCompletable(
    private val source: SyncRepository,
): CompletableUseCase {
    /**
     * Delegates straight to clearAll, with no scheduling or error handling added here.
     */
    override fun build(): a_2 =
        source.clearAll()
}
