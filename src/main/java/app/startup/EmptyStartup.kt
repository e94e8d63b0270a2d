/*
 * Implements every initializer callback as a no-op, so starting it does nothing.
 */
package app.startup

import app.initializer.AppInitializer

class EmptyStartup : AppInitializer {
    override fun initialize() {
    }

    override fun start() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
