/*
 * Checks one round trip of NotificationsQuery, sent through the HttpClient that Koin holds to the
 * back end rule's server and read back into nested fragments.
 */
package app.graphql3

import app.network.HttpClient
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The notifications feed's query, sent by the program's GraphQL client to the back end and read back by its adapters. */
@RunWith(RobolectricTestRunner::class)
class NotificationsQueryTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theFeedsPageOfNotificationsIsReadWithItsUnseenCount() {
        // The feed is read under data.me, so the server's sign-in must come first.
        server.signIn()
        val notifications = GlobalContext.get().get<HttpClient>().execute(NotificationsQuery(first = 1)).data!!.me.notifications
        assertEquals(1, notifications.notSeenCount)
        assertEquals("ns-2", notifications.available.notificationsState)
        val page = notifications.available.notifications.notificationPreviewConnectionFragment
        // first = 1 lets one notification into the page while totalCount still reports both, hence
        // the single title and a true hasNextPage.
        assertEquals(2, page.totalCount)
        assertEquals(listOf("Nyt album: Vinterlys"), page.items!!.map { it.notificationPreviewFragment.notificationLinkFragment.title })
        assertEquals(true, page.pageInfo.pageInfoFragment.hasNextPage)
    }
}
