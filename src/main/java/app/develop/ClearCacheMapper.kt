package app.develop

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource

/**
 * What the develop clear runs once the play queue is cleared: it clears the playback session that
 * the repository keeps (and syncs the empty one), when subscribed.
 */
class ClearCacheMapper(private val owner: ClearCacheCompletable) : CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        owner.repository.clearAll().subscribe(observer)
    }
}
