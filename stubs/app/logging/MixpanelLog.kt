// Stand-in for the Mixpanel SDK's log (see app.mixpanel.MixpanelApi): writes to logcat.
package app.logging

import android.util.Log

object MixpanelLog {
    fun isLoggable(level: Int): Boolean = Log.isLoggable("MixpanelAPI", level)

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun errorWithCause(tag: String, message: String, cause: Throwable) {
        Log.e(tag, message, cause)
    }
}
