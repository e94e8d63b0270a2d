// Stand-in for Firebase Crashlytics' entry point (a crash reporting service, not rebuilt) as the start's
// initializers reach it (app/startup4): it keeps the online flag, the custom keys and, through its
// controller, the user's metadata; it sends nothing.
package crash

import crashlytics.CrashlyticsController
import java.util.concurrent.ConcurrentHashMap

class CrashReporter private constructor() {
    @Volatile
    var isOnline = true
    val core = Core()

    class Core {
        val controller = CrashlyticsController()
        val customKeys: MutableMap<String, String> = ConcurrentHashMap()

        fun setCustomKey(key: String, value: String) {
            customKeys[key] = value
        }
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
