package notificationplayer

import app.events.PlayerSource
import io.reactivex.rxjava3.core.Completable

/**
 * Opens the player screen, for the given place that asks for it.
 */
interface NotificationPlayerProvider {
    fun open(source: PlayerSource): Completable
}
