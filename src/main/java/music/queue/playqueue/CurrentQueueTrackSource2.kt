package music.queue.playqueue

import java.util.Optional
import app.core.function.SingleSupplier
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Supplies the current queue track once per subscription, as an Optional.
 */
interface CurrentQueueTrackSource2 : SingleSupplier<Optional<QueueTrack>>
