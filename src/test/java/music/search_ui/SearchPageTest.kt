package music.search_ui

import app.playrequest.PlayableSource
import queue.QueueAddAction
import org.koin.core.context.GlobalContext
import rxtest.awaitItems
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractAppBarBinding
import app.listitem.ListItem
import app.ui.binding2.TitleItemBinding
import backend.BackEndAddress
import backend.BackEndServer
import music.navigation_ui.activity.MainNavigationActivity
import app.previews.RealmPreview
import music.app_telmore.TestTelmoreApplication
import music.page_ui.content_click.bus.ContentItemClickedEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxtest.find
import rxtest.storedRows
import rxtest.idle
import rxtest.overlappingTexts
import rxtest.readable
import rxtest.texts

/**
 * The Søg tab: a tap on the start page's search field opens the search page, a query shows the
 * back end's results by kind, a tapped result is kept in the history that the empty query shows,
 * still there after the program restarts, and clearing the history empties it; the empty page and a query
 * that finds nothing say so.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun shown(items: List<ListItem>?) = items.orEmpty().map {
        when (it) {
            is ListItem.TitleWithShowAllListItem -> "# " + it.title
            is ListItem.MediumTitleItem -> "# " + it.text
            is ListItem.TrackListItem -> it.track.contentLink.title
            is ListItem.ContentSearchNavigationItem -> it.contentPreview.contentLink.title
            is ListItem.SearchHistoryTitle -> "# history"
            else -> it.javaClass.simpleName
        }
    }

    /** The texts of the page's no-results and empty states that show. */
    private fun shownStates(page: SearchFragment) = page.binding.run {
        executePendingBindings()
        listOf(resultTitle, resultSubtitle, emptyTitle, emptySubtitle).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    /** The search page, opened from the launcher's Søg tab by a tap on the start page's search field. */
    private fun searchPage(): SearchFragment {
        val activity = searchTab()
        idle { find<SearchStartFragment>(activity.supportFragmentManager)?.view != null }
        val start = find<SearchStartFragment>(activity.supportFragmentManager)!!
        // Its search bar shows its icon (a placeholder shape).
        assertTrue(start.requireView().findViewById<View>(com.e247.telmore.R.id.search_icon).background != null)
        DataBindingUtil.getBinding<AbstractAppBarBinding>(start.requireView())!!.searchHeader.settingsLayout.performClick()
        idle { find<SearchFragment>(activity.supportFragmentManager)?.view != null }
        return find<SearchFragment>(activity.supportFragmentManager)!!
    }

    @Test
    fun aQueryFromTheSearchTabShowsResultsAndATappedOneIsKeptInTheHistory() {
        var page = searchPage()
        var items = page.viewModel.items

        page.binding.searchInput.setText("r")
        // The typed query shows on the page.
        assertTrue(readable(page.binding.searchInput))
        // The playlists come in their own request, after the other kinds (SearchQueryMapper starts them empty).
        idle { shown(items.value).contains("# Playlists") }
        assertEquals(listOf("SpacingListItem", "# Bedste resultater", "Nordlys", "Havbrus", "Vinterlys", "# Tracks", "Morgengry",
            "Frost", "Polarnat", "Brænding", "# Artists", "Nordlys", "Havbrus", "# Albums", "Vinterlys",
            "# Playlists", "Frost og kyst", "Mine morgener"), shown(items.value))
        // The list draws the tracks' title row with its show-all action.
        // the list's rows are diffed off the main thread, then drawn on it
        idle { texts(page.binding.root).filter { it == "Tracks" || it == "Vis alle" }.take(2) == listOf("Tracks", "Vis alle") }
        assertEquals(listOf("Tracks", "Vis alle"), texts(page.binding.root).filter { it == "Tracks" || it == "Vis alle" }.take(2))
        // The best results' album and artist rows are drawn (app.search.navigation.ContentSearchNavigationAdapter).
        assertEquals(listOf("Artists", "Artists", "Albums · Nordlys"), texts(page.binding.root).filter { it == "Artists" || it.startsWith("Albums") }.take(3))

        // A tapped track plays.
        val plays = GlobalContext.get().get<PlayableSource>().build().test()
        val track = items.value!!.filterIsInstance<ListItem.TrackListItem>().first()
        track.clickAction(ContentItemClickedEvent(track.track, 0, ContentItemClickedEvent.EventType.Click))
        assertTrue(plays.awaitItems(1).values().single() is QueueAddAction.Add)
        page.binding.searchInput.setText("")
        idle { shown(items.value).contains("# history") }
        assertEquals(listOf("# history", "Morgengry"), shown(items.value))
        assertEquals(1L, storedRows("search_history_realm_configuration", RealmPreview::class.java))

        // The history is kept on the device (the search history's realm): the next start of the program shows it again.
        TestTelmoreApplication.restart(javaClass.getMethod("aQueryFromTheSearchTabShowsResultsAndATappedOneIsKeptInTheHistory"))
        assertEquals(1L, storedRows("search_history_realm_configuration", RealmPreview::class.java))
        page = searchPage()
        items = page.viewModel.items
        idle { shown(items.value).contains("# history") }
        assertEquals(listOf("# history", "Morgengry"), shown(items.value))

        // The history's title row is drawn (app.search.history.SearchHistoryTitleAdapter); a tap on it clears the history.
        idle { page.recyclerView.getChildAt(0)?.let { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) } is TitleItemBinding }
        // It reads its title and its clear button's word, apart (search_history_title).
        assertEquals(listOf("Ryd", "Seneste søgninger"), texts(page.recyclerView.getChildAt(0)))
        assertEquals(emptyList<Pair<String, String>>(), overlappingTexts(page.recyclerView.getChildAt(0)))
        DataBindingUtil.getBinding<TitleItemBinding>(page.recyclerView.getChildAt(0))!!.titleView.performClick()
        idle { items.value!!.isEmpty() }
        assertTrue(page.viewModel.showEmptyState.value!!)
        // The page says so, and a query that finds nothing says that (search_fragment's state texts).
        assertEquals(listOf("Søg efter musik", "Find numre, album, kunstnere og playlister"), shownStates(page))
        page.binding.searchInput.setText("zzz")
        idle { page.viewModel.noResults.value == true }
        assertEquals(listOf("Ingen resultater", "Try another search."), shownStates(page))
        assertTrue(page.binding.run { listOf(resultTitle, resultSubtitle, emptyTitle, emptySubtitle) }.all(::readable))
    }
}
