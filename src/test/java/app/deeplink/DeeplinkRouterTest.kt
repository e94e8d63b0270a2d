package app.deeplink

import android.net.Uri
import app.deeplink3.DeepLinkRelay
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems

/** A deep link's path names the page that it opens (the launcher's router, as the deep link delegate takes it). */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRouterTest {
    private val koin = GlobalContext.get()

    @Test
    fun anArtistAndAnAlbumLinkOpenTheirPages() {
        val links = koin.get<DeepLinkRelay>().observe().test()
        val router = koin.get<UriDeeplinkHandler>()

        router.map(Uri.parse("telmore://kunstner/ar-1")).blockingAwait()
        router.map(Uri.parse("https://localhost/album/al-1")).blockingAwait()

        val uris = links.awaitItems(2).values().map { it.uri }
        assertTrue(uris[0], uris[0].startsWith("telmore://artist_detail_page/"))
        assertTrue(uris[1], uris[1].startsWith("telmore://album_detail_page/"))
    }
}
