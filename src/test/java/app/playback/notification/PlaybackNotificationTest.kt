package app.playback.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.dispatch3.DispatchScope
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.my_music_ui.launcher
import music.player_ui.remote.PlaybackControlsNotificationNativeAndroidService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue

/**
 * The playback notification as the program posts it: a back-end album's play starts its track with the launcher
 * in front, the start's PlaybackSettingsCoordinator then starts the manifest's media service, and that service goes to the
 * foreground with a notification that names the track and its artist, shows its cover (from the back end) and offers hide, pause and
 * forward; its pause pauses playback.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackNotificationTest {

    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aBackEndTrackPlayedFromTheLauncherGetsTheServicesNotificationWithItsCoverWhosePausePauses() {
        val device = QueueTestDevice()
        val app = ApplicationProvider.getApplicationContext<Application>()
        launcher()
        // The coordinator subscribes on the steady-startup thread.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        while (shadowOf(app).nextStartedService != null) Unit
        // The back end's album played from its first track, as its page's play asks.
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.play(album, 0)

        var started: Intent? = null
        val name = PlaybackControlsNotificationNativeAndroidService::class.java.name
        assertEquals(name, awaitValue({ started = started ?: shadowOf(app).nextStartedService; started?.component?.className }, name))
        val service = Robolectric.buildService(PlaybackControlsNotificationNativeAndroidService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals("Pause", awaitValue({ notifications.getNotification(247)?.actions?.getOrNull(1)?.title?.toString() }, "Pause"))

        val notification = notifications.getNotification(247)
        assertEquals("Morgengry", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Nordlys", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Skjul", "Pause", "Spol frem"), notification.actions.map { it.title.toString() })
        assertNotNull(notification.extras.get(Notification.EXTRA_LARGE_ICON) ?: notification.getLargeIcon())

        // Its pause action pauses playback.
        val player = device.koin.get<QueuePlayer>().player
        notification.actions[1].actionIntent.send()
        assertEquals(false, awaitValue({ player.isPlaying }, false))
        service.destroy()
    }
}
