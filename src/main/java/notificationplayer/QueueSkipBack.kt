package notificationplayer

import app.events.PlayerSource
import io.reactivex.rxjava3.core.Completable
import playback.queue.SkipTarget2

/** Skips back to the queue's previous track, for whichever player's controls ask. */
class QueueSkipBack(private val previous: SkipTarget2) : NotificationPlayerProvider {
    override fun open(source: PlayerSource): Completable = Completable.fromAction { previous.run() }
}
