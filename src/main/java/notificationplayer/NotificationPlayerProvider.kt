package notificationplayer

import app.events.PlayerSource
import io.reactivex.rxjava3.core.Completable

/**
 * Skips back (the players' skip back button, the media session's skip to previous), for the given
 * place that asks for it.
 */
interface NotificationPlayerProvider {
    fun open(source: PlayerSource): Completable
}
