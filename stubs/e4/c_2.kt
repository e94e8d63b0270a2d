// Stands in for androidx.media's NotificationCompat.MediaStyle under the name that a shrinker gave it: the
// media session's token (f) and the actions shown in the compact view (e), handed on to the real style
// when the notification is built.
package e4

import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationBuilderWithBuilderAccessor
import androidx.media.app.NotificationCompat

class c_2 : NotificationCompat.MediaStyle() {
    @JvmField var f: MediaSessionCompat.Token? = null
    @JvmField var e: IntArray? = null

    override fun apply(builder: NotificationBuilderWithBuilderAccessor) {
        setMediaSession(f)
        e?.let { setShowActionsInCompactView(*it) }
        super.apply(builder)
    }
}
