/*
 * Builds a NotificationRouter from two cover notification sources: the snapshot-based one and the
 * plain one.
 */
package app.di13

import app.media.session.NotificationRouter
import app.playback.notification.CoverNotificationSource
import app.playback.notification.SnapshotCoverNotificationSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RouteFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val notificationLoader = scope.get<SnapshotCoverNotificationSource>()
        val bitmapLoader = scope.get<CoverNotificationSource>()
        // The SnapshotCoverNotificationSource goes first and the CoverNotificationSource second.
        // The local names notificationLoader and bitmapLoader do not match their types.
        return NotificationRouter(notificationLoader, bitmapLoader)
    }
}
