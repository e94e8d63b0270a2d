package music.notification_feed_ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.deeplink.content.NotificationFeedHandler
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import compose.nodes
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.my_music_ui.launcher
import music.notification_feed_ui.fragment.NotificationFeedFragment
import music.notification_feed_ui.model.OpenNotificationFeedRequest
import music.content_ui.playlist_page.PlaylistPageFragment
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import rxtest.awaitIoIdle

/** The notification feed, opened from the launcher by its link, lists the back end's notifications and marks them seen there. */
@RunWith(RobolectricTestRunner::class)
class NotificationFeedTest {
    @get:Rule
    val backEnd = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** Waits up to 30 seconds for [done], running the main looper and Compose's frames meanwhile. */
    private fun poll(what: String, done: () -> Boolean) = rxtest.poll(what, { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }, done)

    /** The feed page, opened from the launcher by its link. */
    private fun feed(): Pair<NavHostFragment, NotificationFeedFragment> {
        backEnd.signIn()
        val activity = launcher()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The launcher subscribes to the feed's open requests on an io thread, and a request made before is lost.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }

        GlobalContext.get().get<NotificationFeedHandler>()
            .accept(OpenNotificationFeedRequest(AnalyticsNavigationBreadCrumb("Forside", null, null, null, null)))
        poll("the feed page") { host.childFragmentManager.primaryNavigationFragment is NotificationFeedFragment }
        return host to host.childFragmentManager.primaryNavigationFragment as NotificationFeedFragment
    }

    @Test
    fun theFeedListsTheNotificationsAndMarksThemSeen() {
        val view = feed().second.requireView()
        val texts = { nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        poll("the notifications") { "Nyt album: Vinterlys" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Nyt album: Vinterlys", "Nordlys", "Ny playliste: Frost og kyst")))
        // The feed's state, as the back end gave it, is marked seen.
        poll("the seen mark") { "ns-2" in backEnd.server.seenNotificationsStates }
    }

    @Test
    fun aTappedPlaylistNotificationOpensThePlaylist() {
        val (host, feed) = feed()
        val items = { feed.viewModel.uiState.value.orEmpty().flatMap { it.notifications } }
        poll("the notifications") { items().size == 2 }

        items().single { it.title == "Ny playliste: Frost og kyst" }.onItemClicked()

        poll("the playlist page") { host.childFragmentManager.primaryNavigationFragment is PlaylistPageFragment }
    }
}
