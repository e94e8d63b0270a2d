package music.add_to_playlist

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.addtoplaylist2.AddToPlaylistBottomSheetFragment
import app.addtoplaylist2.AddToPlaylistObservable
import app.databinding2.CreatePlaylistFragmentBinding
import app.playlist.model.OwnedFilter
import app.playlist.ops.SelectedContent
import app.playlists.mine.MyPlaylistsPageProvider
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.navigation_ui.activity.MainNavigationActivity
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption.Mode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.find
import rxtest.idle

/**
 * The launcher's add-to-playlist sheet for a track: its last row opens the create-playlist sheet, where a blank name
 * leaves the checkmark off and a typed one creates the playlist with the track (a playlist tapped there: ContextMenuSheetTest).
 */
@RunWith(RobolectricTestRunner::class)
class CreatePlaylistSheetTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val track = ContentPreview.Track(
        ContentLink.Track("Frost", "tr-2", "al-1", RootParentType.MY_MUSIC, null), null, "Vinterlys",
        ContentLink.Album("Vinterlys", "al-1", RootParentType.MY_MUSIC, null),
        ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null), "Nordlys", 200, emptyList(), "catalog", "Pop", true
    )

    private fun mine() = GlobalContext.get().get<MyPlaylistsPageProvider>()
        .getPage(null, Mode.TITLE, null, OwnedFilter.YES).blockingGet().page.items.map { it as ContentPreview.MyPlaylist }

    /** Opens the launcher and the sheet for [track], as the context menu's add-to-playlist option does, and taps its row [row]. */
    private fun tapInSheet(row: String): FragmentManager {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val sheets = Robolectric.buildActivity(MainNavigationActivity::class.java, launch).setup().visible().get().supportFragmentManager
        // The launcher subscribes to the sheet's open requests on an io thread, and a request made before is lost.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        GlobalContext.get().get<AddToPlaylistObservable>().publish(SelectedContent.SingleContentItem(track))
        val found = { sheets.findFragmentByTag(AddToPlaylistBottomSheetFragment.TAG)?.view?.let { find(it, row) } }
        idle { found() != null }
        generateSequence<View>(found()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return sheets
    }

    @Test
    fun aBlankNameIsRefusedAndATypedOneCreatesThePlaylistWithTheTrack() {
        val sheets = tapInSheet("Create new playlist")
        val sheet = { sheets.findFragmentByTag("CreatePlaylistFragment")?.view }
        idle { sheet() != null }
        val binding = DataBindingUtil.getBinding<CreatePlaylistFragmentBinding>(sheet()!!)!!
        val name = sheet()!!.findViewById<EditText>(R.id.createPlaylistEditText)

        name.setText("   ")
        idle { binding.viewModel.playlistName.value == "   " }
        assertFalse(binding.checkmark.isEnabled)
        name.setText("Road trip")
        idle { binding.checkmark.isEnabled }
        // The sheet's opener takes the name through a subscription made on an io thread, which sees no earlier name.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        binding.checkmark.performClick()

        // The playlist is made first, then the track goes into it.
        idle { mine().any { it.contentLink.title == "Road trip" && it.playlist.trackCount == 1 } }
        assertEquals(1, mine().single { it.contentLink.title == "Road trip" }.playlist.trackCount)
    }
}
