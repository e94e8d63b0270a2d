/*
 * Wraps a queue as a callable that builds a fresh origin ledger from it on each call.
 */
package playqueue.ops

import music.queue_api.playqueue.domain.model.QueueTrack

class LedgerFromQueue(private val queue: List<QueueTrack>) : () -> PlayQueueOriginLedger {
    override fun invoke(): PlayQueueOriginLedger {
        return PlayQueueOriginLedger.fromQueue(queue)
    }
}
