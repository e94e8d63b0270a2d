/*
 * Returns the repository's current profile info, which may be null.
 */
package app.profile.usecase

import queue.repository.QueueRepository

class ProfileGetter(val repository: QueueRepository) : ProfileSource {
    override fun get() = repository.getCurrent()
}
