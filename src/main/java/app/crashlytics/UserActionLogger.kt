package app.crashlytics

import android.util.Log
import music.core.crashlytics.UserAction

/**
 * Leaves a trail of what the user did, read with the reports of a crash.
 */
interface UserActionLogger {
    fun log(action: UserAction)
}

/** Writes the trail to the device log. */
class LogUserActionLogger : UserActionLogger {
    override fun log(action: UserAction) {
        Log.i("UserAction", action.action)
    }
}
