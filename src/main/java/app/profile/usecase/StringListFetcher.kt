/*
 * Supplies the repository's observed id list as a StringListSupplier.
 */
package app.profile.usecase

import queue.repository.QueueRepository

class StringListFetcher(val repository: QueueRepository) : StringListSupplier {

    override fun build() = repository.observeIds()
}
