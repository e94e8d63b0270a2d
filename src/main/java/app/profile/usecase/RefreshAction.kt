/*
 * Action that runs by calling the repository's clear with no arguments.
 */
package app.profile.usecase

import queue.repository.QueueRepository

class RefreshAction(
    val repository: QueueRepository): Action {
    override fun run() = repository.clear()
}
