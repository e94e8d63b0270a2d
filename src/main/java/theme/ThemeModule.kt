package theme

import app.di.playback.PreferencesStoreFactory
import app.di.playback.TrackLoaderDefinition
import app.settings.appearance.ModeKeyWriter
import app.settings.appearance.SettingsRefresher
import org.koin.dsl.module
import pm0.fromKoin

/**
 * The appearance mode: applying the stored mode and recording it, by app/di/playback's definitions
 * (whose module, NavigationModule.kt, is out of the build).
 */
val themeModule = module {
    factory<SettingsRefresher> { TrackLoaderDefinition(this, it) }
    factory<ModeKeyWriter> { PreferencesStoreFactory.fromKoin(this, it) }
}
