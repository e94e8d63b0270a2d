/*
 * Function objects that put off container lookups: each call asks the application's Koin container
 * again, so nothing is resolved when a provider is built. The setting providers all return the
 * same unqualified SettingUpdateSink lookup and differ only in their class. The realm provider
 * resolves a configuration under the qualifier it was given.
 */
package app.inject

import android.app.Application
import app.settings.usecase.SettingUpdateSink
import io.realm.RealmConfiguration
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

/**
 * The container's lookups that the previous user's settings worker reads through its lazies (SetupTask kind 3):
 * the settings' writer, one lookup a setting that it resets, and the realm configurations that it empties.
 */
abstract class SettingSinkProvider(private val application: Application) : () -> SettingUpdateSink<*> {
    /**
     * The lookup has no qualifier or parameters, so every subclass shown gets back whichever
     * SettingUpdateSink the container binds.
     */
    override fun invoke(): SettingUpdateSink<*> = application.getKoin().get()
}

class ShuffleSettingProvider(application: Application) : SettingSinkProvider(application)
class RepeatSettingProvider(application: Application) : SettingSinkProvider(application)
class SoundQualitySettingProvider(application: Application) : SettingSinkProvider(application)
class DownloadingProcessSettingProvider(application: Application) : SettingSinkProvider(application)
class WeldaVikSettingProvider(application: Application) : SettingSinkProvider(application)
class AlbumSortingSettingProvider(application: Application) : SettingSinkProvider(application)
class PlaylistDetailSortingSettingProvider(application: Application) : SettingSinkProvider(application)
class ArtistSortingSettingProvider(application: Application) : SettingSinkProvider(application)
class PlaylistSortingSettingProvider(application: Application) : SettingSinkProvider(application)
class TracksSortingSettingProvider(application: Application) : SettingSinkProvider(application)

class RealmConfigurationProvider(private val application: Application, private val qualifier: Qualifier) : () -> RealmConfiguration {
    /**
     * Resolved again on each call; if the qualifier has no binding, the container's get throws.
     */
    override fun invoke(): RealmConfiguration = application.getKoin().get(qualifier)
}
