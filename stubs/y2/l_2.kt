// Stands in for androidx.core's NotificationCompat.Action under the name that a shrinker gave it: an
// action button with its icon, title and intent, the real action.
package y2

import android.app.PendingIntent
import androidx.core.app.NotificationCompat

class l_2(icon: Int, title: CharSequence?, intent: PendingIntent?) : NotificationCompat.Action(icon, title, intent)
