/*
 * Builds a NotificationUpdater around the NotificationSource resolved from the calling scope; no
 * other dependency is needed.
 */
package app.di13

import app.playback.notification.NotificationSource
import app.playback.notification.NotificationUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PolicyFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val lastNotificationSource = scope.get<NotificationSource>()
        return NotificationUpdater(lastNotificationSource)
    }
}
