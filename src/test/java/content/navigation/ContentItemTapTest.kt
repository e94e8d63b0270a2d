package content.navigation

import app.deeplink.ShowAllRequestAction
import app.deeplink3.DeepLinkRelay
import app.deeplink4.Deeplink
import app.playrequest.PlayableSource
import backend.BackEndAddress
import backend.BackEndServer
import mixedcontent.MixedContentType
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import rxtest.awaitItems

/** A tap on a page's item, through the click use case that every page takes from Koin, and a track deep link. */
@RunWith(RobolectricTestRunner::class)
class ContentItemTapTest {
    @get:Rule
    val backEnd = BackEndServer()
    private val koin = GlobalContext.get()
    /**
     * Both recorders subscribe when the test instance is made, before any tap, so no emission is
     * missed.
     */
    private val links = koin.get<DeepLinkRelay>().observe().test()
    private val plays = koin.get<PlayableSource>().build().test()
    private val crumb = AnalyticsNavigationBreadCrumb.empty()
    private val album = ContentLink.Album("Nat", "al-1", RootParentType.FRONTPAGE, null)
    private val artist = ContentLink.Artist("Nordlys", "ar-1", RootParentType.FRONTPAGE, null)

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Waits until count URIs have arrived, then returns all of them in arrival order.
     */
    private fun uris(count: Int) = links.awaitItems(count).values().map { it.uri }

    private fun tap(preview: ContentPreview, position: Int = 0) {
        // blockingAwait returns only once the tap's handling completes.
        koin.get<NavigationStateProvider>()
            .map(ContentItemDetailRequest(ContentItemClickedEvent(preview, position, ContentItemClickedEvent.EventType.Click), crumb, null))
            .blockingAwait()
    }

    @Test
    fun aTapOpensTheItemsPageOrPlaysTheTrackInItsAlbum() {
        tap(ContentPreview.Artist(artist, null))
        tap(ContentPreview.MixedContent(ContentLink.MixedContent("Favoritter", "fav", RootParentType.FRONTPAGE, null), "fav", null, MixedContentType.FAVORITE_TRACKS, ""))
        val track = ContentLink.Track("Frost", "tr-2", "al-1", RootParentType.FRONTPAGE, album)
        tap(ContentPreview.Track(track, null, "Nat", album, artist, "Nordlys", 187, emptyList(), "", "Pop", true), position = 1)

        // Three taps give two URIs, the artist page and the favourite tracks page; the track's tap
        // produces the play asserted below.
        val uris = uris(2)
        assertTrue(uris[0], uris[0].startsWith("telmore://artist_detail_page/"))
        assertTrue(uris[1], uris[1].startsWith("telmore://my_music_track/"))
        // The tap position becomes the queue index: position = 1 gives QueueAddPosition.Index(1),
        // with the whole album as the added item.
        assertEquals(QueueAddAction.Add(RenbeToQueueItem.ContentItem(album), QueueAddPosition.Index(1), crumb, false), plays.awaitItems(1).values().single())
    }

    @Test
    fun aTrackDeepLinkOpensItsAlbumAndPlaysIt() {
        koin.get<ShowAllRequestAction>().map(Deeplink.TrackDeepLink("telmore://track/tr-2", "telmore://track/tr-2", "tr-2", true)).blockingAwait()

        val uri = uris(1).single()
        assertTrue(uri, uri.startsWith("telmore://album_detail_page/"))
        val add = plays.awaitItems(1).values().single() as QueueAddAction.Add
        // Unlike the tap, the deep link queues the track itself, id tr-2.
        assertEquals("tr-2", (add.item as RenbeToQueueItem.ContentItem).contentLink.id)
    }
}
