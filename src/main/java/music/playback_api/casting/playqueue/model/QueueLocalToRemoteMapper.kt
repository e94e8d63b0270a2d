package music.playback_api.casting.playqueue.model

import app.background.MultiTask
import app.session.model.Session
import download.playback.QueueSource
import kb.n_2
import strings.StringResolver

/**
 * Pairs a QueueSource with a StringResolver; both are exposed unchanged as public properties.
 */
class QueueLocalToRemoteMapper(
    val localQueue: QueueSource,
    val remoteQueue: StringResolver
) {
    /** A live radio session as the remote queue's one item (MultiTask's kind 4). */
    @Suppress("UNCHECKED_CAST")
    fun mapZenvoTorSession(session: Session.ZenvoTorSession): List<n_2> = MultiTask(session, 4, this).call() as List<n_2>

    companion object
}
