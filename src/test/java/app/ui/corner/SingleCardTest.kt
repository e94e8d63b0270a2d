package app.ui.corner

import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.find
import rxtest.idle

/**
 * A layout page's single card (SingleAdapter over the program's PresenterFactory, as app/di8 binds them) draws an artist's
 * picture round, as the page's lists and grids do: its corner radius is half the picture's height.
 */
@RunWith(RobolectricTestRunner::class)
class SingleCardTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun anArtistsSingleCardIsRound() {
        val activity = launcher()
        // The front page's rows are drawn before the test goes on, so that none of its bindings is still due when the test ends.
        idle { find(activity.findViewById(R.id.nav_host_fragment), "Kunstnere du kender") != null }
        val adapter = SingleAdapter(GlobalContext.get().get())
        val holder = adapter.c(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }) as SingleAdapter.SingleViewHolder
        val artist = ContentPreview.Artist(ContentLink.Artist("Nordlys", "ar-1", RootParentType.FRONTPAGE, null), null)
        adapter.b(listOf(ListItem.Single("li-9", "Kunstner", artist) {}), 0, holder, emptyList())
        val binding = holder.binding
        binding.executePendingBindings()
        binding.root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        binding.root.layout(0, 0, 1080, binding.root.measuredHeight)
        binding.cardView.viewTreeObserver.dispatchOnDraw()
        binding.executePendingBindings()

        assertEquals(binding.thumbnail.height / 2f, binding.cardView.radius)
    }
}
