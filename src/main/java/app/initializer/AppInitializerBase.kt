package app.initializer

import android.app.Application

/**
 * The application: subclasses fill initializers while they are constructed, and the steps run
 * from onCreate on.
 */
abstract class AppInitializerBase : Application() {
    protected val initializers = ArrayList<AppInitializer>()

    override fun onCreate() {
        super.onCreate()
        initializers.forEach { it.initialize() }
        initializers.forEach { it.start() }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        initializers.forEach { it.onLowMemory() }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        initializers.forEach { it.onTrimMemory(level) }
    }
}
