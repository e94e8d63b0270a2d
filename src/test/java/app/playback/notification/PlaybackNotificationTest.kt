package app.playback.notification

import android.app.Notification
import android.graphics.Bitmap
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import app.session.model.Session
import java.io.File
import mediaservice.MediaBrowserServiceBase
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.PlayTarget
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase

/**
 * The media service's playback notification (MediaSessionUpdateSink, as the program binds it): once a track plays,
 * the service goes to the foreground with a notification that names the track and its artist, shows its cover
 * and offers hide, pause and forward; its pause pauses playback.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackNotificationTest {

    @Test
    fun thePlayingTracksNotificationNamesItAndItsPausePauses() {
        val device = QueueTestDevice()
        val service = Robolectric.buildService(MediaBrowserServiceBase::class.java).create().get()
        service.mediaSession = MediaSessionCompat(service, "test")
        val cover = File(service.cacheDir, "cover.png")
        cover.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Artist", "ar-1", RootParentType.SEARCH, null)
        val link = ContentLink.Track("Song", "tr-1", "al-1", RootParentType.SEARCH, album)
        val preview = ContentPreview.Track(link, cover.toURI().toString(), "Album", album, artist, "Artist", 180, emptyList(), "ctx", "pop", true)
        val crumb = AnalyticsNavigationBreadCrumb("Album", null, null, null, null)
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(QueueTrack(preview, 0, LaneType.Current, null, crumb))).blockingAwait()

        val updates = device.koin.get<MediaSessionUpdateSink>().map(service).subscribe({}, {})
        device.koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(album)).blockingAwait()
        device.koin.get<PlayTarget>().build().blockingAwait()
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(service).lastForegroundNotification?.actions?.getOrNull(1)?.title?.toString() != "Pause" &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        updates.dispose()

        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals("Song", notification!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Artist", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Skjul", "Pause", "Spol frem"), notification.actions.map { it.title.toString() })
        assertNotNull(notification.extras.get(Notification.EXTRA_LARGE_ICON) ?: notification.getLargeIcon())

        // Its pause action pauses playback.
        val player = device.koin.get<QueuePlayer>().player
        notification.actions[1].actionIntent.send()
        assertEquals(false, QueueTestDevice.awaitValue({ player.isPlaying }, false))
    }
}
