package app.playback.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.dispatch3.DispatchScope
import app.session.model.Session
import app.talverel.binding.PagerScreenBinding
import com.e247.telmore.R
import java.io.File
import music.navigation_ui.activity.MainNavigationActivity
import music.player_ui.remote.PlaybackControlsNotificationNativeAndroidService
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase

/**
 * The playback notification as the program posts it: the mini player's play starts the queue's track with the launcher
 * in front, the start's PlaybackSettingsCoordinator then starts the manifest's media service, and that service goes to the
 * foreground with a notification that names the track and its artist, shows its cover and offers hide, pause and
 * forward; its pause pauses playback.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackNotificationTest {

    @Test
    fun aTrackPlayedFromTheLauncherGetsTheServicesNotificationWhosePausePauses() {
        val device = QueueTestDevice()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cover = File(app.cacheDir, "cover.png")
        cover.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val track = queued("Song", LaneType.Current, 0)
        val covered = track.copy(trackPreview = track.trackPreview.copy(coverUrl = cover.toURI().toString()))
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(covered)).blockingAwait()
        device.koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(track.trackPreview.albumLink)).blockingAwait()

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get()
        // The coordinator subscribes on the steady-startup thread.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        while (shadowOf(app).nextStartedService != null) Unit
        val mini = DataBindingUtil.getBinding<PagerScreenBinding>(activity.supportFragmentManager.findFragmentById(R.id.miniPlayerFragment)!!.requireView())!!
        assertEquals(R.drawable.icon_play, awaitValue({ shadowOf(mini.iconButton.drawable)?.createdFromResId }, R.drawable.icon_play))
        mini.iconButton.performClick()

        var started: Intent? = null
        val name = PlaybackControlsNotificationNativeAndroidService::class.java.name
        assertEquals(name, awaitValue({ started = started ?: shadowOf(app).nextStartedService; started?.component?.className }, name))
        val service = Robolectric.buildService(PlaybackControlsNotificationNativeAndroidService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals("Pause", awaitValue({ notifications.getNotification(247)?.actions?.getOrNull(1)?.title?.toString() }, "Pause"))

        val notification = notifications.getNotification(247)
        assertEquals("Song", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Artist", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Skjul", "Pause", "Spol frem"), notification.actions.map { it.title.toString() })
        assertNotNull(notification.extras.get(Notification.EXTRA_LARGE_ICON) ?: notification.getLargeIcon())

        // Its pause action pauses playback.
        val player = device.koin.get<QueuePlayer>().player
        notification.actions[1].actionIntent.send()
        assertEquals(false, awaitValue({ player.isPlaying }, false))
        service.destroy()
    }
}
