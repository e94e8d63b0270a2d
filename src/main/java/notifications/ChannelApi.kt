package notifications

import android.app.PendingIntent
import app.actions.MediaAction

/**
 * The pending intents of the playback notification's buttons, one for each [MediaAction].
 */
interface ChannelApi {
    fun createPendingIntent(action: MediaAction, requestCode: Int): PendingIntent
}
