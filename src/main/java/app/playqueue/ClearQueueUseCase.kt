/*
 * Contract for clearing the queue whose build() yields a Completable; PlayQueueResetUseCase
 * implements it.
 */
package app.playqueue

import app.core.function.CompletableFactory

interface ClearQueueUseCase : CompletableFactory
