/*
 * Creates a PlayCurrentTrackImpl from the current track source, the flow that adds content to
 * favourites and the notification service starter. All three are resolved from the calling scope.
 */
package app.di13

import app.playback.PlayCurrentTrackImpl
import app.favourites2.AddContentItemToFavouriteFlow
import app.notification.NotificationServiceStarter
import music.queue.playqueue.CurrentTrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalStoreFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val currentTrackSource = scope.get<CurrentTrackSource>()
        val addContentItemToFavouriteFlow = scope.get<AddContentItemToFavouriteFlow>()
        val notificationServiceStarter = scope.get<NotificationServiceStarter>()
        // Positional arguments in the constructor's order. RemoteStoreFactory uses the same shape,
        // with a removal checker in the middle slot.
        return PlayCurrentTrackImpl(currentTrackSource, addContentItemToFavouriteFlow, notificationServiceStarter)
    }
}
