package music.home_ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.e247.telmore.R
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import content.ContentType
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playlistdata.ContentPageSource

/**
 * The Home tab's first page: HomeFragment binds home_fragment, takes its view model from homeModule, whose
 * LayoutPageUseCase (ModuleHolder's) loads the front page's layout from the back end's stand-in, and shows its
 * items that have content in its list. Each item's content comes from [itemContent]: the program's source of it
 * (app/layout/LayoutPageRepository over the layout item query) is still out of the build.
 */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()

        /** The items' content, by the layout item's id: only the artists' item has any. */
        fun itemContent(asked: MutableList<String>) = module {
            factory<ContentPageSource> {
                object : ContentPageSource {
                    override fun fetchPlaylist(playlistId: String, sort: String, parent: RootParentType) = error("not asked")
                    override fun fetchLayoutPage(link: ContentLink.LayoutPageItem, token: String) = error("not asked")
                    override fun fetchCollectionPage(link: ContentLink.LayoutPageItem, page: Int, query: String?, type: app.display.DisplayType?) =
                        Single.fromCallable {
                            asked += link.id
                            val artists = if (link.id == "li-3") listOf(ContentPreview.Artist(ContentLink.Artist("Kunstner A", "ar-1", RootParentType.DEEPLINK, link), null)) else emptyList()
                            ContentCollectionPage(ContentType.Artist, false, Cursor.Empty, artists)
                        }
                }
            }
        }

        fun loaded(items: List<ListItem>?) = (items?.singleOrNull() as? ListItem.HorizontalScroller)?.contentItems?.isNotEmpty() == true
    }

    @Test
    fun theHomePageShowsTheFrontPagesItemsWithContent() {
        val asked = mutableListOf<String>()
        loadKoinModules(itemContent(asked))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The home tab's graph, as the launcher hosts it: its start is the home page.
        val host = NavHostFragment.create(R.navigation.home_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val fragment = host.childFragmentManager.fragments.single() as HomeFragment
        val items = fragment.viewModel.viewModel.items
        // First the page with its items' content still empty, then with the content that came.
        repeat(100) { if (!loaded(items.value)) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        assertEquals(listOf("li-1", "li-2", "li-3"), asked.sorted())
        val scroller = items.value!!.single() as ListItem.HorizontalScroller
        assertEquals("Kunstnere du kender", scroller.title)
        assertEquals(listOf("Kunstner A"), scroller.contentItems.map { it.contentLink.title })
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.pageItemList)
        assertEquals(View.VISIBLE, list.visibility)
    }
}
