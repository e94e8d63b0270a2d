package theme

import app.di.playback.PreferencesStoreFactory
import app.settings.appearance.ModeKeyWriter
import org.koin.dsl.module
import pm0.fromKoin

/**
 * The appearance mode's record, by app/di/playback's definition; NavigationModule binds the mode's
 * applying (SettingsRefresher).
 */
val themeModule = module {
    factory<ModeKeyWriter> { PreferencesStoreFactory.fromKoin(this, it) }
}
