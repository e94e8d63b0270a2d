/*
 * Inserts one artist preview and saves an authentication token. It then polls the preview
 * repository until it is empty, for at most 30 seconds.
 */
package app.startup8

import app.auth.tokens.AuthenticationToken
import app.previews.PreviewRepository
import app.session2.SessionTokenStore
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The start's AppStartupCallbacks clears the recently opened content when the user signs in. */
@RunWith(RobolectricTestRunner::class)
class AppStartupCallbacksTest {

    @Test
    fun signingInClearsTheRecentlyOpenedContent() {
        val koin = GlobalContext.get()
        val previews = koin.get<PreviewRepository>()
        previews.insert(ContentPreview.Artist(ContentLink.Artist("Nordlys", "ar-1", RootParentType.SEARCH, null), null)).blockingAwait()
        // Before sign-in, the repository holds just the inserted artist.
        assertEquals(listOf("ar-1"), previews.observeAll().blockingFirst().map { it.contentLink.id })

        // Saving a token is the sign-in; the clearing follows asynchronously, hence the polling
        // below.
        koin.get<SessionTokenStore>().saveToken(AuthenticationToken("access-1", "refresh-1", "2026-12-15T01:00:00Z", null))

        val deadline = System.currentTimeMillis() + 30_000
        // blockingFirst takes the first list that observeAll gives, read again on each turn.
        while (previews.observeAll().blockingFirst().isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals(emptyList<ContentPreview>(), previews.observeAll().blockingFirst())
    }
}
