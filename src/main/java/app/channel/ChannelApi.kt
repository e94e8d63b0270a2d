package app.channel

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.actions.MediaAction
import app.result.ResultStore
import media.PlaybackEndReason
import music.playback_api.commands.receiver.RemoteControlReceiver
import playback.queue.SkipReasonTarget

/**
 * The playback engine's controls: its actions, skips to the next track for a reason, and the
 * notification buttons' pending intents, which send their command to [RemoteControlReceiver].
 */
class ChannelApi(
    private val context: Context,
    val actions: ResultStore,
    private val skipTarget: SkipReasonTarget
) : notifications.ChannelApi {
    fun skip(reason: PlaybackEndReason) = skipTarget.accept(reason)

    override fun createPendingIntent(action: MediaAction, requestCode: Int): PendingIntent {
        // Hide and a swipe stop playback (the receiver's stop pauses the player), forward skips.
        val command = when (action) {
            MediaAction.Play -> mediaaction.MediaAction.Play
            MediaAction.Pause -> mediaaction.MediaAction.Pause
            MediaAction.Forward -> mediaaction.MediaAction.Next
            MediaAction.Hide, MediaAction.Dismiss -> mediaaction.MediaAction.Stop
        }
        val intent = Intent(context, RemoteControlReceiver::class.java).putExtra("KEY_MEDIA_ACTION", command)
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
