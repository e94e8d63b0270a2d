/*
 * Koin definition that builds a PlaybackNotificationListenerImpl from the scope's NotificationApi,
 * which this file imports under the alias ApiClient.
 */
package app.di10

import app.api.NotificationApi as ApiClient
import app.notification.PlaybackNotificationListenerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresenterDefinition : Function2<Scope, ParametersHolder, PlaybackNotificationListenerImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlaybackNotificationListenerImpl {
        val apiClient = p1.get<ApiClient>()
        return PlaybackNotificationListenerImpl(apiClient)
    }
}
