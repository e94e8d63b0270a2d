package notificationplayer

import app.events.PlayerSource
import io.reactivex.rxjava3.core.Completable
import playback.queue.SkipToPreviousAction

/** Skips back to the queue's previous track, for whichever player's controls ask. */
class QueueSkipBack(private val previous: SkipToPreviousAction) : NotificationPlayerProvider {
    override fun open(source: PlayerSource): Completable = Completable.fromAction { previous.run() }
}
