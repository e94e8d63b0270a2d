package errors

import android.util.Log

/** Reports an error that the app goes on after, to the log. */
fun reportNonFatal(error: Throwable) {
    Log.w("NonFatal", error.message, error)
}
