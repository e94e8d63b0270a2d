/*
 * Initializes Realm with the application during initialize, while the start and memory callbacks
 * do nothing.
 */
package app.lifecycle

import android.app.Application
import app.initializer.AppInitializer
import io.realm.Realm

class AppComponentCallbacks(val application: Application) : AppInitializer {
    override fun start() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun initialize() {
        // Realm must be initialized before any Realm instance is opened.
        Realm.init(application)
    }
}
