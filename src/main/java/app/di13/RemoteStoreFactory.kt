/*
 * Creates a PlayFirstTrackImpl from the current track source, the favourite removal checker and
 * the notification service starter.
 */
package app.di13

import app.favourites2.RemoveFavouriteChecker
import app.notification.NotificationServiceStarter
import app.playback.PlayFirstTrackImpl
import music.queue.playqueue.CurrentTrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteStoreFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val currentTrackSource = scope.get<CurrentTrackSource>()
        val removeFavouriteChecker = scope.get<RemoveFavouriteChecker>()
        val notificationServiceStarter = scope.get<NotificationServiceStarter>()
        // The argument order mirrors PlayCurrentTrackImpl in LocalStoreFactory; only the favourite
        // dependency in the middle differs.
        return PlayFirstTrackImpl(currentTrackSource, removeFavouriteChecker, notificationServiceStarter)
    }
}
