package browse

import app.device.UrlLauncher
import app.device.UrlLauncherImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Opens web addresses outside the app, from the application context. */
val browseModule = module {
    factory<UrlLauncher> { UrlLauncherImpl(androidContext()) }
}
