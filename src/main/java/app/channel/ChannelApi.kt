package app.channel

import app.result.ResultStore
import media.PlaybackEndReason
import playback.queue.SkipReasonTarget

/** The playback engine's controls: its actions, and skips to the next track for a reason. */
class ChannelApi(val actions: ResultStore, private val skipTarget: SkipReasonTarget) {
    fun skip(reason: PlaybackEndReason) = skipTarget.accept(reason)
}
