/*
 * Supplies the repository's stream of current profile info as a ProfileSupplier.
 */
package app.profile.usecase

import queue.repository.QueueRepository

class ProfileObservableSource(val repository: QueueRepository)
    : ProfileSupplier {

    override fun build() = repository.observeCurrent()

}
