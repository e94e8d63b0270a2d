package tasks

import io.reactivex.rxjava3.functions.Action
import logging.ErrorLogger
import queuesync.QueueSyncer

/** Runs before a queue sync (kind 3): notes how many tracks are saved. */
class QueueTask(private val syncer: QueueSyncer, private val kind: Int, private val tracks: List<*>) : Action {
    override fun run() {
        ErrorLogger.log("Queue sync ($kind) of ${tracks.size} tracks")
    }
}
