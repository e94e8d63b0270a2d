package app.offlinedownload

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.playlist.PlaylistCollectionMapping
import app.playlist.PlaylistCollectionParam
import app.playlist.data2.PlaylistApi
import app.playlist.data2.PlaylistRepository2
import app.playlist.model.DuplicateMode
import app.playlist.ui3.PlaylistBindingBase
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import music.my_music_ui.launcher
import music.my_music_ui.myMusicRow
import music.my_music_ui.my_playlists.MyMusicPlaylistsFragment
import rxtest.find
import rxtest.idle
import rxtest.longPress
import playback.queue.QueueTestDevice.Companion.awaitValue
import rxtest.chooseInMenu

/** Editing one of my playlists in its sheet, opened from the launcher (my music's playlists page, the playlist's menu): a new name, a track taken out and one moved are saved on the back end when the user goes back. */
@RunWith(RobolectricTestRunner::class)
class EditPlaylistTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aRenamedAndReorderedPlaylistIsSavedOnGoingBack() {
        val koin = GlobalContext.get()
        // Mine morgener holds tr-1; with these it holds tr-1, tr-2, tr-3.
        koin.get<PlaylistRepository2>().addTracksToPlaylist(listOf("tr-2", "tr-3"), "pl-2", DuplicateMode.SKIP_DUPLICATES).blockingGet()
        server.signIn()
        // From the launcher: my music's Playlists row, a long press on the playlist, its menu's "Edit playlist".
        val activity = launcher()
        val page = myMusicRow<MyMusicPlaylistsFragment>("Playlists", activity)
        idle { find(page.requireView(), "Mine morgener")?.isShown == true }
        longPress(find(page.requireView(), "Mine morgener"))
        chooseInMenu(activity, "Edit playlist")
        val sheet = { activity.supportFragmentManager.findFragmentByTag("EditPlaylistBottomSheetFragment")?.view?.let { DataBindingUtil.getBinding<PlaylistBindingBase>(it) } }
        awaitValue({ sheet() != null }, true)
        val binding = sheet()!!
        val list = binding.list
        val rows = { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.childCount }
        assertEquals(4, awaitValue(rows, 4))

        list.getChildAt(0).findViewById<EditText>(R.id.input).setText("Gode morgener")
        // The first track (tr-1) is taken out with its row's button, then tr-3 is dragged above tr-2.
        list.getChildAt(1).findViewById<View>(R.id.playButton).performClick()
        awaitValue(rows, 3)
        binding.viewModel.onItemMoved(2, 1) // what the list's drag callback calls
        binding.backButton.performClick()

        val api = koin.get<PlaylistApi>()
        val saved = { api.fetchPlaylist("pl-2").blockingGet().playlist.contentLink.title }
        assertEquals("Gode morgener", awaitValue(saved, "Gode morgener"))
        val tracks = {
            koin.get<PlaylistCollectionMapping>().map(PlaylistCollectionParam(ContentLink.Playlist("Mine morgener", "pl-2", RootParentType.MY_MUSIC, null), after = null, sorting = null))
                .blockingGet().page.items.map { it.contentLink.id }
        }
        assertEquals(listOf("tr-3", "tr-2"), awaitValue(tracks, listOf("tr-3", "tr-2")))
    }
}
