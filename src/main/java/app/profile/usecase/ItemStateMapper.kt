/*
 * Asks the repository whether a create input can play. On error it tracks a creation-failed event,
 * and doOnError still passes the error on to subscribers.
 */
package app.profile.usecase

import app.profiles.model.CreateProfileInput
import queue.repository.QueueRepository
import app.tracking.TrackingEventSink

class ItemStateMapper(
    val repository: QueueRepository,
    val eventBus: TrackingEventSink
) : BooleanMapper {
    override fun map(input: CreateProfileInput) = repository.canPlay(input)
        .doOnError(CreateFailureHandler(this))
}
