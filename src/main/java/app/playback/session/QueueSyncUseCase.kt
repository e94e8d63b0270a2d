/*
 * Declares a CompletableFactory with no members of its own.
 */
package app.playback.session

import app.core.function.CompletableFactory

interface QueueSyncUseCase : CompletableFactory
