package music.playback_api.commands.receiver

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import mediaaction.MediaAction
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.app_telmore.TelmoreApplication
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playlistsync.PlaylistSyncSource
import playqueue.repository.PlayQueueRepository
import settings.request.SetSettingsRequest

@RunWith(RobolectricTestRunner::class)
class RemoteControlReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<TelmoreApplication>()

    private var shuffle = SettingsConstant.Shuffle.Mode.OFF

    // The program's own container (KoinStarter), with what is still out of the build: the device's
    // queue storage and the shuffle setting.
    private val koin = GlobalContext.get().apply {
        loadModules(listOf(module {
            single<PlayQueueRepository> {
                object : PlayQueueRepository {
                    override fun saveQueue(queue: List<QueueTrack>) = Completable.complete()
                    override fun loadQueue() = Single.just(emptyList<QueueTrack>())
                }
            }
            val setting = object : SettingValueSource<SettingsConstant.Shuffle.Mode>, SettingUpdateSink<SettingsConstant.Shuffle.Mode> {
                override fun apply(param: SettingsConstant<SettingsConstant.Shuffle.Mode>) = shuffle
                override fun accept(item: SetSettingsRequest<SettingsConstant.Shuffle.Mode>) {
                    shuffle = item.value
                }
            }
            single<SettingValueSource<SettingsConstant.Shuffle.Mode>> { setting }
            single<SettingUpdateSink<SettingsConstant.Shuffle.Mode>> { setting }
        }))
    }
    private val player = koin.get<QueuePlayer>().player

    private fun queued(title: String, lane: LaneType, index: Int): QueueTrack {
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Artist", "ar-1", RootParentType.SEARCH, null)
        val link = ContentLink.Track(title, "tr-$title", "al-1", RootParentType.SEARCH, album)
        val track = ContentPreview.Track(link, null, "Album", album, artist, "Artist", 180, emptyList(), "ctx", "pop", true)
        return QueueTrack(track, index, lane, null, AnalyticsNavigationBreadCrumb("Album", null, null, null, null))
    }

    /** Sends the intent to the receiver that the manifest names, as the system does. */
    private fun send(intent: Intent) {
        app.sendBroadcast(intent.setClass(app, RemoteControlReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun mediaButton(keyCode: Int) =
        Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))

    private fun mediaAction(action: MediaAction) = Intent().putExtra("KEY_MEDIA_ACTION", action)

    @Test
    fun mediaButtonsAndRemoteActionsReachThePlayer() {
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()

        send(mediaAction(MediaAction.Play))
        assertTrue(player.isPlaying)
        assertEquals("tr-a", player.currentMediaItem?.uri)

        send(mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT))
        assertEquals("tr-b", player.currentMediaItem?.uri)

        send(mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertFalse(player.isPlaying)
        send(mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertTrue(player.isPlaying)

        send(mediaAction(MediaAction.Previous))
        assertEquals("tr-a", player.currentMediaItem?.uri)
        send(mediaAction(MediaAction.Pause))
        assertFalse(player.isPlaying)

        send(mediaAction(MediaAction.Seek(42_000)))
        assertEquals(42_000, player.currentPosition)
        send(mediaAction(MediaAction.Shuffle))
        assertEquals(SettingsConstant.Shuffle.Mode.HEAVY, shuffle)
    }
}
