/*
 * Forwards the queue tracks source's observable unchanged as the untyped stream that
 * WeldaVikRequest declares.
 */
package weldavik.queue

import io.reactivex.rxjava3.core.Observable
import music.queue.playqueue.QueueTracksSource

class WeldaVikRequestImpl(val playbackRepository: QueueTracksSource) : WeldaVikRequest {

  override fun build(): Observable<out Any> {
    return playbackRepository.build()
  }
}
