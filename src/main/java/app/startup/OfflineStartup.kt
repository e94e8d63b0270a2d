/*
 * On start, calls run on the lazily resolved settings refresher, which is resolved on that first
 * access; the other callbacks do nothing.
 */
package app.startup

import android.app.Application
import app.settings.appearance.SettingsRefresher
import app.initializer.AppInitializer

class OfflineStartup(application: Application) : AppInitializer {

    private val syncLazy: SettingsRefresher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, SettingsRefresher::class, null)
    }

    override fun initialize() {
    }

    override fun start() {
        syncLazy.run()
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
