package app.initializer

/**
 * One step of the application's start. AppInitializerBase calls initialize on every step in list
 * order, then start on every step, and hands each the application's memory callbacks.
 */
interface AppInitializer {
    fun initialize() {}

    fun start() {}

    fun onLowMemory() {}

    fun onTrimMemory(level: Int) {}
}
