/*
 * Supplies play queue state by returning the repository's change stream unchanged on every build
 * call, with no caching here.
 */
package app.playqueue.state

import app.profiles.model.CurrentProfileInfo
import queue.repository.QueueRepository
import io.reactivex.rxjava3.core.Observable

class DefaultPlayQueueStateBuilder(
    private val repository: QueueRepository
) : PlayQueueStateBuilder {
    override fun build(): Observable<out CurrentProfileInfo> =
        repository.observeChanges()
}
