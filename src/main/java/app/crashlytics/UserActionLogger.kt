package app.crashlytics

import android.util.Log
import music.core.crashlytics.UserAction

/**
 * Leaves a trail of what the user did, read with the reports of a crash.
 */
interface UserActionLogger : app.core.function.Consumer<UserAction> {
    fun log(action: UserAction)

    /** The trail under the consumer's name, as the bindings hand actions on. */
    override fun accept(item: UserAction) = log(item)
}

/** Writes the trail to the device log. */
class LogUserActionLogger : UserActionLogger {
    override fun log(action: UserAction) {
        Log.i("UserAction", action.action)
    }
}
