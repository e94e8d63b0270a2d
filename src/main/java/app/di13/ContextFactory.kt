/*
 * Builds a PlaybackNotificationChannel from the Context bound in the calling scope. It needs no
 * other dependency.
 */
package app.di13

import android.content.Context
import app.playback.notification.PlaybackNotificationChannel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextFactory : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val context = scope.get<Context>()
        return PlaybackNotificationChannel(context)
    }
}
