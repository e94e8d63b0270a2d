package music.queue.playqueue

import app.core.function.ObservableSupplier
import java.util.Optional
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Streams the current queue track, empty when there is none.
 */
interface CurrentQueueTrackStream : ObservableSupplier<Optional<QueueTrack>>
