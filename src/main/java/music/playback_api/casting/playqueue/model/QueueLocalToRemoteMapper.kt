package music.playback_api.casting.playqueue.model

import app.background.MultiTask
import app.session.model.Session
import download.playback.QueueSource
import strings.StringResolver
import com.google.android.gms.cast.MediaQueueItem

/**
 * Pairs a QueueSource with a StringResolver; both are exposed unchanged as public properties.
 */
class QueueLocalToRemoteMapper(
    val localQueue: QueueSource,
    val remoteQueue: StringResolver
) {
    /** A live radio session as the remote queue's one item (MultiTask's kind 4). */
    @Suppress("UNCHECKED_CAST")
    fun mapZenvoTorSession(session: Session.ZenvoTorSession): List<MediaQueueItem> = MultiTask(session, 4, this).call() as List<MediaQueueItem>

    companion object
}
