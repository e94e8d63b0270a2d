/*
 * Contract that maps a queue track to a Completable; WeldaVikAppender implements it.
 */
package weldavik.queue

import app.core.function.CompletableMapper
import music.queue_api.playqueue.domain.model.QueueTrack

interface WeldaVikAppendUseCase : CompletableMapper<QueueTrack>
