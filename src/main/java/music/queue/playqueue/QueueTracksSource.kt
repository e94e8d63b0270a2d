package music.queue.playqueue

import app.core.function.ObservableSupplier
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Streams the whole queue, again on each change.
 */
interface QueueTracksSource : ObservableSupplier<List<QueueTrack>>
