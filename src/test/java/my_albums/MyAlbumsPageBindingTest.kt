package my_albums

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import app.listitem.ListItem
import app.playlist.ui3.MyMusicAlbumsFragmentBindingImpl
import app.sync.StatusSupplier
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import favourites.FavouriteRepository
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The my albums page's layout bound to the view model that the program's Koin container makes for
 * it: the title shows, and text typed in the search field that the search icon opens filters the
 * favoured albums.
 */
@RunWith(RobolectricTestRunner::class)
class MyAlbumsPageBindingTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun textTypedInTheOpenedSearchFieldFiltersTheAlbums() {
        val koin = GlobalContext.get()
        koin.get<FavouriteRepository>().run { addAlbum("al-1").blockingGet(); addAlbum("al-2").blockingGet() }
        koin.get<StatusSupplier>().build().blockingGet()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val crumb = AnalyticsNavigationBreadCrumb("Albums", null, null, null, null)
        val viewModel = koin.get<MyAlbumsViewModel> { parametersOf(crumb, {}) }
        val binding = MyMusicAlbumsFragmentBindingImpl(
            LayoutInflater.from(activity).inflate(R.layout.my_music_albums_fragment, null), null
        )
        binding.lifecycleOwner = activity
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals("Albums", binding.hint.text.toString())

        binding.searchButton.performClick()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.clearInput.visibility)
        binding.clearInput.setText("Ky")
        val titles = { viewModel.albums.value?.filterIsInstance<ListItem.AlbumListItem>()?.map { it.album.contentLink.title } }
        val deadline = System.currentTimeMillis() + 30_000
        while (titles() != listOf("Kyst") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertEquals(listOf("Kyst"), titles())
    }
}
