/*
 * Declares a CompletableMapper over QueueAroundCurrentTrack. PlayQueueSyncer implements it.
 */
package app.playback.session

import app.core.function.CompletableMapper
import app.queue.model.QueueAroundCurrentTrack

interface PlayQueueUseCase : CompletableMapper<QueueAroundCurrentTrack>
