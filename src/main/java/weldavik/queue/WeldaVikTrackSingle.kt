package weldavik.queue

import app.core.function.ObservableSupplier
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Observable supplier of queue tracks; WeldaVikTrackSource implements it.
 */
interface WeldaVikTrackSingle : ObservableSupplier<QueueTrack>
