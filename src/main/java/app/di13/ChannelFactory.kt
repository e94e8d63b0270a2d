/*
 * Creates a NotificationProvider from the scope's Context and its PlaybackChannelNameSource.
 */
package app.di13

import android.content.Context
import app.playback.notification.NotificationProvider
import app.playback.notification.PlaybackChannelNameSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChannelFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // This is a plain get<Context>() on the scope. The cover loader factories use
        // androidContext() instead.
        val context = scope.get<Context>()
        val playbackChannelNameSource = scope.get<PlaybackChannelNameSource>()
        return NotificationProvider(context, playbackChannelNameSource)
    }
}
