/*
 * Supplier of an Observable stream of queue track lists.
 */
package app.playqueue

import app.core.function.ObservableSupplier
import music.queue_api.playqueue.domain.model.QueueTrack

interface QueueTrackSource : ObservableSupplier<List<QueueTrack>>
