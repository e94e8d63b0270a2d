package app.playlist.ui

import app.createplaylist.CreatePlaylistActionSubject
import app.createplaylist.DismissEventSubject
import app.listitem.ListItem
import backend.BackEndAddress
import backend.BackEndServer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.awaitValue

/** The my playlists tab's view model, as the program's Koin container makes it, lists the user's playlists from the back end. */
@RunWith(RobolectricTestRunner::class)
class MyPlaylistsTabTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun thePlaylistsTabListsMyPlaylists() {
        val crumb = AnalyticsNavigationBreadCrumb("Playlists", null, null, null, null)
        val viewModel = GlobalContext.get().get<MyPlaylistsViewModel> { parametersOf(CreatePlaylistActionSubject(), DismissEventSubject(), crumb, {}, {}) }
        val rows = { viewModel.items.value?.filterIsInstance<ListItem.MyPlaylistListItem>()?.map { it.playlist.contentLink.title } }
        assertEquals(listOf("Mine morgener"), awaitValue(rows, listOf("Mine morgener")))
    }
}
