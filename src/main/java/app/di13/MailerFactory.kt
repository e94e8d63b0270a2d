/*
 * Builds a CoverUrlNotificationLoader from six dependencies: a state supplier, the image loader,
 * the Android application context, the channel API, a settings source and the channel name source.
 */
package app.di13

import app.channel.ChannelApi
import notifications.SettingsSource as TrackRepository
import image.ImageLoader
import app.playback.notification.CoverUrlNotificationLoader
import app.playback.notification.PlaybackChannelNameSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.state.StateSupplier

internal object MailerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val imageLoader = scope.get<ImageLoader>()
        // androidContext() returns the Context registered when Koin was started for Android. Koin
        // throws if none was registered.
        val applicationContext = scope.androidContext()
        val ChannelApi = scope.get<ChannelApi>()
        // TrackRepository is an import alias for notifications.SettingsSource, so a SettingsSource
        // is resolved here.
        val trackRepository = scope.get<TrackRepository>()
        val playbackChannelNameSource = scope.get<PlaybackChannelNameSource>()
        val stateSupplier = scope.get<StateSupplier>()
        // StateSupplier is resolved last but passed first. The other five follow in the order they
        // were resolved.
        return CoverUrlNotificationLoader(stateSupplier, imageLoader, applicationContext, ChannelApi, trackRepository, playbackChannelNameSource)
    }
}
