package music.playlist.lookup

import io.reactivex.rxjava3.core.Completable
import app.playlist.data2.PlaylistRepository
import app.sync3.PresenceFlagGetter

class ConditionalCompletable(
    val check: PresenceFlagGetter,
    val loader: PlaylistRepository,
) : StringSingleUseCase {
    /**
     * The flag is read on each call, and when it is false the call completes at once without
     * touching the repository.
     */
    override fun execute(key: String) = if(check.get()) loader.load(key) else Completable.complete()
}
