package app.random

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import analytics.AnalyticsSender

/** Shows a short message to the user as a toast, from any thread. */
class ToastManager(private val context: Context) : AnalyticsSender {
    fun show(message: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    }

    override fun send(message: String) = show(message)
}
