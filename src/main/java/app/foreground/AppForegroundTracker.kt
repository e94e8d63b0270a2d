/*
 * Tracks whether the app has any started activity and publishes the result into the shared
 * foreground subject. initialize registers lifecycle callbacks that count started activities; the
 * first start emits true and the last stop emits false. start, onLowMemory and onTrimMemory do
 * nothing.
 */
package app.foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.initializer.AppInitializer
import org.koin.android.ext.android.getKoin

class AppForegroundTracker(private val app: Application) : AppInitializer {
    /**
     * The holder is looked up through Koin only on first use, which happens inside a lifecycle
     * callback after initialize has registered.
     */
    private val foregroundHolder: Lazy<ForegroundStateHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { app.getKoin().get<ForegroundStateHolder>() }

    override fun start() {}

    override fun initialize() {
        // Number of started activities; the app is in the foreground while it is above zero.
        var counter = 0
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // Post-increment compares the old value, so only the change from 0 to 1 emits
                // true.
                if (counter++ == 0) {
                    foregroundHolder.value.foregroundSubject.value.onNext(true)
                }
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement compares the new value, so only the change from 1 to 0 emits
                // false.
                if (--counter == 0) {
                    foregroundHolder.value.foregroundSubject.value.onNext(false)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun onLowMemory() {}

    override fun onTrimMemory(level: Int) {}
}
