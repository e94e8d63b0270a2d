/*
 * Filter predicate that passes only non-empty queue track lists, so WeldaVikTrackSource ignores
 * empty queue snapshots.
 */
package weldavik.queue

import io.reactivex.rxjava3.functions.Predicate
import music.queue_api.playqueue.domain.model.QueueTrack

object NonEmptyListPredicate : Predicate<List<QueueTrack>> {

  @Throws(Exception::class)
  override fun test(list: List<QueueTrack>): Boolean {
    return list.isNotEmpty()
  }
}
