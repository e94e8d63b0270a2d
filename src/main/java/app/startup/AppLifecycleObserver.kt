/*
 * Counts app process starts: start() reads the stored count, adds one, saves it, reports it to
 * analytics and calls restart() when the count is 1. Dependencies come lazily from
 * KoinScopeResolver's scope for app, and the other callbacks do nothing.
 */
package app.startup

import android.app.Application
import android.content.SharedPreferences
import app.tracking.EventTracker as AnalyticsTracker
import app.tracking.TrackEvent as AnalyticsEvent
import app.tracking.TrackingKey as AnalyticsEventType
import app.device.AppRestarter
import app.di.KoinScopeResolver
import app.initializer.AppInitializer
import app.logging.ErrorLogger
import preferences.PreferenceLookup
import java.util.Optional

class AppLifecycleObserver(app: Application) : AppInitializer {

    /**
     * All four dependencies resolve on first access under a lock, and only start() touches them.
     */
    private val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.scopeOf(app).get<AnalyticsTracker>(null, AnalyticsTracker::class, null)
    }
    private val preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.scopeOf(app).get<SharedPreferences>(null, SharedPreferences::class, null)
    }
    private val player by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.scopeOf(app).get<AppRestarter>(null, AppRestarter::class, null)
    }
    private val keyValueStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinScopeResolver.scopeOf(app).get<PreferenceLookup>(null, PreferenceLookup::class, null)
    }

    override fun initialize() {

    }

    override fun start() {
        // Reads go through PreferenceLookup and writes through SharedPreferences, under the same
        // key.
        val optional: Optional<String> = keyValueStore["KEY_STATE_APP_PROCESS_COUNT"]
        val rawCount = if (optional.isPresent) optional.get() else null
        val processCount = if (rawCount != null) {
            try {
                // A stored "4" becomes 5, which is committed synchronously before it is returned.
                rawCount.toLong().plus(1).also {
                    preferences.edit().putString("KEY_STATE_APP_PROCESS_COUNT", it.toString())
                        .commit()
                }
            } catch (ex: NumberFormatException) {
                // Unparsable text is logged and counted as 1 but is left in storage, so every
                // later start lands here too.
                ErrorLogger.logError(ex)
                1L
            }
        } else {
            1L.also {
                preferences.edit().putString("KEY_STATE_APP_PROCESS_COUNT", it.toString())
                    .commit()
            }
        }
        analytics.track(AnalyticsEvent(AnalyticsEventType.APP_PROCESS_COUNT, processCount))
        // Absent and unparsable counts both give 1, so both trigger restart().
        if (processCount == 1L) {
            player.restart()
        }
    }

    override fun onTrimMemory(level: Int) {

    }

    override fun onLowMemory() {

    }
}
