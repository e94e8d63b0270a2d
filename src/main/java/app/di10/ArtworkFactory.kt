/*
 * Koin definition that builds a NotificationStopListenerImpl from the ApiClient resolved in the
 * given scope, ignoring parameters.
 */
package app.di10

import app.notification.NotificationStopListenerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.NotificationApi as ApiClient

internal val ArtworkFactory = { s: Scope, _: ParametersHolder ->
    NotificationStopListenerImpl(s.get(clazz = ApiClient::class))
}
