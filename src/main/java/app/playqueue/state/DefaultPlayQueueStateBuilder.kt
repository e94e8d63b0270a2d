package app.playqueue.state

import io.reactivex.rxjava3.core.m_2
import app.profiles.model.CurrentProfileInfo
import queue.repository.QueueRepository

class DefaultPlayQueueStateBuilder(
    private val repository: QueueRepository
) : PlayQueueStateBuilder {
    /**
     * Each call returns the repository's change stream directly, with nothing cached.
     */
    override fun build(): m_2<out CurrentProfileInfo> =
        repository.observeChanges()
}
