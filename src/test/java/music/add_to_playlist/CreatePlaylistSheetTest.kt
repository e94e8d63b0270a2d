package music.add_to_playlist

import android.os.Looper
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.test.platform.app.InstrumentationRegistry
import app.addtoplaylist2.AddToPlaylistBottomSheetFragment
import app.databinding2.CreatePlaylistFragmentBinding
import app.playlist.model.OwnedFilter
import app.playlists.mine.MyPlaylistsPageProvider
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption.Mode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.chooseInItemMenu
import rxtest.find
import rxtest.idle
import rxtest.tap
import music.my_music_ui.backToFrontPage
import music.my_music_ui.launcher

/**
 * The launcher's add-to-playlist sheet for a track (its menu's "Add to playlist"): its last row opens the create-playlist sheet, where a blank name
 * leaves the checkmark off and a typed one creates the playlist with the track and closes the sheet (a playlist tapped there: ContextMenuSheetTest).
 */
@RunWith(RobolectricTestRunner::class)
class CreatePlaylistSheetTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun mine() = GlobalContext.get().get<MyPlaylistsPageProvider>()
        .getPage(null, Mode.TITLE, null, OwnedFilter.YES).blockingGet().page.items.map { it as ContentPreview.MyPlaylist }

    /** Signs in, starts the launcher, goes to the Søg tab and back, long-presses its Home tab's track Morgengry, taps "Add to playlist" and, in that sheet, its row [row]. */
    private fun tapInSheet(row: String): FragmentManager {
        server.signIn()
        val activity = launcher()
        backToFrontPage(activity)
        val sheets = activity.supportFragmentManager
        chooseInItemMenu(activity, "Morgengry", "Add to playlist")
        val found = { sheets.findFragmentByTag(AddToPlaylistBottomSheetFragment.TAG)?.view?.let { find(it, row) } }
        idle { found() != null }
        // Every sheet that the menu's option opens is open before the tap.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        tap(found())
        return sheets
    }

    @Test
    fun aBlankNameIsRefusedAndATypedOneCreatesThePlaylistWithTheTrack() {
        val sheets = tapInSheet("Create new playlist")
        val sheet = { sheets.findFragmentByTag("CreatePlaylistFragment")?.view }
        idle { sheet() != null }
        val binding = DataBindingUtil.getBinding<CreatePlaylistFragmentBinding>(sheet()!!)!!
        val name = sheet()!!.findViewById<EditText>(R.id.createPlaylistEditText)
        // The app is left and taken up again: the sheet, stopped and started again, still closes once the playlist is made.
        val activity = sheets.findFragmentByTag("CreatePlaylistFragment")!!.requireActivity()
        with(InstrumentationRegistry.getInstrumentation()) {
            callActivityOnPause(activity); callActivityOnStop(activity); callActivityOnRestart(activity); callActivityOnStart(activity); callActivityOnResume(activity)
        }

        name.setText("   ")
        idle { binding.viewModel.playlistName.value == "   " }
        assertFalse(binding.checkmark.isEnabled)
        name.setText("Road trip")
        idle { binding.checkmark.isEnabled }
        // The sheet's opener takes the name through a subscription made on an io thread, which sees no earlier name.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        binding.checkmark.performClick()

        // The playlist is made first, then the track goes into it; one tap makes one playlist.
        idle { mine().any { it.contentLink.title == "Road trip" && it.playlist.trackCount == 1 } }
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(1), mine().filter { it.contentLink.title == "Road trip" }.map { it.playlist.trackCount })
        idle { sheet() == null }
        assertEquals(null, sheet())
    }
}
