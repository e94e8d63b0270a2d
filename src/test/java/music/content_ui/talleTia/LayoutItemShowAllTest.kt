package music.content_ui.talleTia

import android.view.View
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import music.content_ui.album_page.AlbumPageFragment
import music.home_ui.HomeFragment
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxtest.all
import rxtest.find
import rxtest.idle

/** A front page item shown all: the home page's new albums' "show all" opens the show-all page with the item's albums, and an album tapped there opens its page. */
@RunWith(RobolectricTestRunner::class)
class LayoutItemShowAllTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theNewAlbumsOfTheFrontPageShownAllListTheItemsAlbums() {
        val activity = launcher()
        var albums: ListItem.ContentList? = null
        idle {
            albums = find<HomeFragment>(activity.supportFragmentManager)?.viewModel?.viewModel?.items?.value
                ?.filterIsInstance<ListItem.ContentList>()?.firstOrNull { it.contentItems.isNotEmpty() }
            albums != null
        }

        albums!!.showAllAction()

        var items: List<ListItem>? = null
        idle { items = find<TalleTiaFragment>(activity.supportFragmentManager)?.viewModel?.items?.value; !items.isNullOrEmpty() }
        val showAll = find<TalleTiaFragment>(activity.supportFragmentManager)
        assertEquals(
            "${all(activity.supportFragmentManager)} ${showAll?.viewModel?.errorState?.value} $items",
            listOf("Vinterlys", "Kyst"),
            items.orEmpty().mapNotNull {
                when (it) {
                    is ListItem.AlbumListItem -> it.album.contentLink.title
                    is ListItem.ContentGridItem -> it.contentPreview.contentLink.title
                    else -> null
                }
            }
        )

        // An album tapped there opens its page.
        var title: View? = null
        idle { title = showAll!!.view?.let { find(it, "Vinterlys") }; title != null }
        generateSequence(title) { it.parent as? View }.first { it.isClickable }.performClick()
        idle { find<AlbumPageFragment>(activity.supportFragmentManager) != null }
        assertNotNull(find<AlbumPageFragment>(activity.supportFragmentManager))
    }
}
