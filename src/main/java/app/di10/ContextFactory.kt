/*
 * Builds a NotificationServiceStarterImpl from the Context registered in the scope; injection
 * parameters are ignored.
 */
package app.di10

import android.content.Context
import app.notification.NotificationServiceStarterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ContextFactory = { s: Scope, _: ParametersHolder ->
    NotificationServiceStarterImpl(s.get(clazz = Context::class))
}
