/*
 * Builds a PlaybackCoverLoader from the image loader, the Android application context, the channel
 * API, a settings source and the playback channel name source.
 */
package app.di13

import app.channel.ChannelApi
import notifications.SettingsSource as TrackRepository
import image.ImageLoader
import app.playback.notification.PlaybackChannelNameSource
import app.playback.notification.PlaybackCoverLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotifierFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val imageLoader = scope.get<ImageLoader>()
        // This is the Context Koin was started with, read through androidContext() rather than
        // get<Context>().
        val applicationContext = scope.androidContext()
        val ChannelApi = scope.get<ChannelApi>()
        // Because of the import alias, this resolves notifications.SettingsSource.
        val trackRepository = scope.get<TrackRepository>()
        val playbackChannelNameSource = scope.get<PlaybackChannelNameSource>()
        // Same inputs and order as CoverUrlNotificationLoader in MailerFactory, but without the
        // leading StateSupplier.
        return PlaybackCoverLoader(imageLoader, applicationContext, ChannelApi, trackRepository, playbackChannelNameSource)
    }
}
