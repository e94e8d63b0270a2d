/*
 * Maps a name to the repository's isSaved answer for that name.
 */
package app.profile.usecase

import queue.repository.QueueRepository

class StringToSingleMapper(
        val repository: QueueRepository
) : StringPredicate {
    override fun map(name: String) = repository.isSaved(name)
}
