package lambdas

import android.app.Notification
import android.graphics.Bitmap
import app.actions.MediaAction
import app.mediasession.ItemWithTokenSnapshot
import app.playback.notification.CoverUrlNotificationLoader
import app.streaming.StreamingState
import com.e247.telmore.R
import java.util.concurrent.Callable

/**
 * Builds a live radio's playback notification once its cover has loaded ([kind] 2, the one kind that is
 * created): the station's title, its cover, hide, play or pause and forward, as the track's
 * notification (NotificationBuilder) has them; active (pause shown, ongoing) while the stream is idle or
 * loading, as ForegroundNotificationAction reads the streaming state.
 */
class CoverBitmapCombiner(
    private val snapshot: ItemWithTokenSnapshot.RadioItemWithTokenSnapshot,
    private val loader: CoverUrlNotificationLoader,
    private val kind: Int,
    private val bitmap: Bitmap
) : Callable<Notification> {
    override fun call(): Notification {
        check(kind == 2) { "Unknown notification kind $kind" }
        val context = loader.context
        val channels = loader.settings
        val state = loader.trackRepository.get()
        val active = state == StreamingState.Idle || state == StreamingState.Loading
        val builder = y2.n_2(context, loader.fallbackSource.get())
        builder.c(snapshot.zenvoTor.preview.contentLink.title)
        builder.e(bitmap)
        builder.z.icon = R.drawable.icon_notification
        builder.u = z2.a_2.d_2.a(context, R.color.colorPrimaryDark)
        builder.j = false
        builder.q = true
        builder.r = true
        builder.s = Notification.CATEGORY_SERVICE
        builder.A = true
        builder.i = 2
        builder.v = 1
        builder.z.deleteIntent = channels.createPendingIntent(MediaAction.Dismiss, 6)
        builder.b.add(y2.l_2(R.drawable.icon_back_notification, context.getString(R.string.HideNotificationActionTitle), channels.createPendingIntent(MediaAction.Hide, 5)))
        if (active) {
            builder.b.add(y2.l_2(R.drawable.icon_pause_notification, context.getString(R.string.media3_controls_pause_description), channels.createPendingIntent(MediaAction.Pause, 3)))
        } else {
            builder.b.add(y2.l_2(R.drawable.icon_play_notification, context.getString(R.string.media3_controls_play_description), channels.createPendingIntent(MediaAction.Play, 2)))
        }
        builder.b.add(y2.l_2(R.drawable.icon_forward_notification, context.getString(R.string.media3_controls_seek_forward_description), channels.createPendingIntent(MediaAction.Forward, 4)))
        builder.d(Notification.FLAG_ONGOING_EVENT, active)
        val style = e4.c_2()
        style.f = snapshot.sessionToken
        style.e = intArrayOf(0, 1, 2)
        builder.f(style)
        return builder.a()
    }
}
