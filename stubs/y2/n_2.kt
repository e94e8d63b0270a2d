// Stands in for androidx.core's NotificationCompat.Builder under the name that a shrinker gave it in the
// app's build: the fields and calls that the download and playback notifications set, handed on to the
// real builder when it is built.
package y2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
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
    /** The text, the sub text, the category, the accent colour, the priority and the visibility. */
    @JvmField var f: CharSequence? = null
    @JvmField var l: CharSequence? = null
    @JvmField var s: String? = null
    @JvmField var u = 0
    @JvmField var i = 0
    @JvmField var v = 0
    /** Local only, colourised, silent. */
    @JvmField var q = false
    @JvmField var r = false
    @JvmField var A = false
    /** The action buttons, in order. */
    @JvmField val b = ArrayList<l_2>()
    private var largeIcon: Bitmap? = null

    /** Sets the large icon. */
    fun e(bitmap: Bitmap?): n_2 = apply { largeIcon = bitmap }

    /** Sets the title. */
    fun c(title: CharSequence?): n_2 = apply { builder.setContentTitle(title) }

    fun f(style: NotificationCompat.Style?): n_2 = apply { builder.setStyle(style) }

    /** Sets or clears a notification flag, such as FLAG_ONGOING_EVENT (2). */
    fun d(flag: Int, value: Boolean) {
        flags = if (value) flags or flag else flags and flag.inv()
    }

    fun a(): Notification {
        f?.let { builder.setContentText(it) }
        l?.let { builder.setSubText(it) }
        largeIcon?.let { builder.setLargeIcon(it) }
        b.forEach { builder.addAction(it) }
        return builder.setSmallIcon(z.icon).setContentIntent(g).setProgress(m, n, o).setShowWhen(j).setCategory(s)
            .setColor(u).setPriority(i).setVisibility(v).setLocalOnly(q).setColorized(r).setSilent(A).build()
            .also { it.flags = it.flags or flags }
    }

    companion object {
        /** The text cut to the length that a notification shows (5120 characters). */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
