package music.playback_api.casting.playqueue.model

import download.playback.QueueSource
import strings.StringResolver

/**
 * Pairs a QueueSource with a StringResolver; both are exposed unchanged as public properties.
 */
class QueueLocalToRemoteMapper(
    val localQueue: QueueSource,
    val remoteQueue: StringResolver
) {
    companion object
}
