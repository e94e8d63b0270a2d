/*
 * PlayContentUseCaseImpl runs its build() after each Add request unless skipQueueUpdate.
 */
package app.playqueue.usecase

import app.core.function.CompletableFactory

interface QueueUpdater : CompletableFactory
