package artists

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import app.playlist.ui3.MyMusicArtistsFragmentBindingImpl
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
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
 * The my artists page's layout bound to the view model that the program's Koin container makes
 * for it: the title shows, the list shows once the page has loaded, and the search icon opens the
 * search field in the title's place.
 */
@RunWith(RobolectricTestRunner::class)
class MyArtistsPageBindingTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theArtistsPageShowsItsTitleAndListAndOpensItsSearch() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val crumb = AnalyticsNavigationBreadCrumb("Artists", null, null, null, null)
        val viewModel = GlobalContext.get().get<MyArtistsViewModel> { parametersOf(crumb, {}) }
        val binding = MyMusicArtistsFragmentBindingImpl(
            LayoutInflater.from(activity).inflate(R.layout.my_music_artists_fragment, null), null
        )
        binding.lifecycleOwner = activity
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals("Artists", binding.title.text.toString())

        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.isLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)

        binding.searchButton.performClick()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.searchField.visibility)
        assertEquals(View.GONE, binding.title.visibility)
    }
}
