/*
 * Checks that RemoteControlReceiver passes media button key events and MediaAction extras on to
 * the player held in a QueueTestDevice's Koin container. A two-track queue is stored first. Each
 * step then broadcasts an intent, drains the main looper and polls the player with awaitValue
 * until the expected state shows. The steps must run in order, because next, previous and each
 * play/pause toggle act on the state the step before left.
 */
package music.playback_api.commands.receiver

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import app.settings.usecase.SettingValueSource
import androidx.test.core.app.ApplicationProvider
import mediaaction.MediaAction
import music.app_telmore.TelmoreApplication
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource

@RunWith(RobolectricTestRunner::class)
class RemoteControlReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()

    private val device = QueueTestDevice()
    /**
     * Fields initialise in declaration order, so device exists here; this is the player whose
     * state every assertion reads.
     */
    private val player = device.koin.get<QueuePlayer>().player

    /** Sends the intent to the receiver that the manifest names, as the system does. */
    private fun send(intent: Intent) {
        // setClass makes the intent explicit, so even the action-less intents from mediaAction
        // reach the receiver; idle() runs the delivery queued on the main looper before send
        // returns.
        app.sendBroadcast(intent.setClass(app, RemoteControlReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only an ACTION_DOWN event is sent, with no ACTION_UP, so the test expects the receiver to
     * act on the press alone.
     */
    private fun mediaButton(keyCode: Int) =
        Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))

    private fun mediaAction(action: MediaAction) = Intent().putExtra("KEY_MEDIA_ACTION", action)

    @Test
    fun mediaButtonsAndRemoteActionsReachThePlayer() {
        // Track a is Current at position 0 and b is in the Flow lane at 1, so next goes a→b and
        // previous goes back; blockingAwait stores the queue before any broadcast.
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()

        // each action reaches the player through the play pipeline's threads: its state is read until it shows
        send(mediaAction(MediaAction.Play))
        assertEquals(true, awaitValue({ player.isPlaying }, true))
        assertEquals("tr-a", awaitValue({ player.currentMediaItem?.uri }, "tr-a"))

        send(mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT))
        assertEquals("tr-b", awaitValue({ player.currentMediaItem?.uri }, "tr-b"))

        // The first toggle pauses b, which is playing, and the second resumes it.
        send(mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertEquals(false, awaitValue({ player.isPlaying }, false))
        send(mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertEquals(true, awaitValue({ player.isPlaying }, true))

        send(mediaAction(MediaAction.Previous))
        assertEquals("tr-a", awaitValue({ player.currentMediaItem?.uri }, "tr-a"))
        send(mediaAction(MediaAction.Pause))
        assertEquals(false, awaitValue({ player.isPlaying }, false))

        // The seek value is in milliseconds (42_000 reads back as currentPosition 42_000L); it is
        // sent after Pause, so the position does not move on before it is read.
        send(mediaAction(MediaAction.Seek(42_000)))
        assertEquals(42_000L, awaitValue({ player.currentPosition }, 42_000L))
        send(mediaAction(MediaAction.Shuffle))
        // Shuffle is checked in the stored setting rather than on the player, read afresh on each
        // poll.
        val shuffle = { device.koin.get<SettingValueSource<SettingsConstant.Shuffle.Mode>>().read(SettingsConstant.Shuffle) }
        assertEquals(SettingsConstant.Shuffle.Mode.HEAVY, awaitValue(shuffle, SettingsConstant.Shuffle.Mode.HEAVY))
    }
}
