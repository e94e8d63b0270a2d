/*
 * Saves an edit input through the repository, then fetches profiles again, and tracks an
 * edit-failed event if either step fails.
 */
package app.profile.usecase

import app.profiles.model.EditProfileInput
import queue.repository.QueueRepository
import app.tracking.TrackingEventSink

class CompletableEditor(
        val repository: QueueRepository,
        val source: ProfileFetchSource,
        val eventBus: TrackingEventSink
) : CompletableMapper {
    /**
     * andThen starts the fetch only after saveQueue completes. ignoreElement drops the fetched
     * data, leaving only completion or error.
     */
    override fun map(input: EditProfileInput) = repository.saveQueue(input)
            .andThen(source.build().ignoreElement())
            .doOnError(EditFailureHandler(this))
}
