// Stands in for androidx.core's NotificationCompat.Builder under the name that a shrinker gave it in the
// app's build: the fields and calls that the download notification sets, handed on to the real builder
// when it is built.
package y2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class n_2(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    private var flags = 0

    /** The notification's own settings; its icon becomes the small icon. */
    @JvmField val z = Notification()
    /** The intent that a tap on the notification sends. */
    @JvmField var g: PendingIntent? = null
    /** Progress: its maximum, its value and whether it is indeterminate. */
    @JvmField var m = 0
    @JvmField var n = 0
    @JvmField var o = false
    /** Whether the time is shown. */
    @JvmField var j = true

    /** Sets the title. */
    fun c(title: CharSequence?): n_2 = apply { builder.setContentTitle(title) }

    fun f(style: NotificationCompat.Style?): n_2 = apply { builder.setStyle(style) }

    /** Sets or clears a notification flag, such as FLAG_ONGOING_EVENT (2). */
    fun d(flag: Int, value: Boolean) {
        flags = if (value) flags or flag else flags and flag.inv()
    }

    fun a(): Notification = builder.setSmallIcon(z.icon).setContentIntent(g).setProgress(m, n, o).setShowWhen(j).build()
        .also { it.flags = it.flags or flags }
}
