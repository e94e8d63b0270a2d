package app.session

import androidx.test.core.app.ApplicationProvider
import app.calveza.ContextOptionClickedConsumer
import app.calveza.ContextOptionClickedEvent
import app.calveza.PlaybackEventConsumer
import app.deeplink3.DeepLinkRelay
import app.playlist.ops.SelectedContent
import app.resources.CalveZaResourceProvider
import content.contextmenu.SortBottomSheetEvent
import contextmenu.model.ContextMenuAction
import contextmenu.model.ContextMenuItem
import dialog.event.DialogEventSource
import dialog.event.DialogEventType
import lyrics.loading.LyricsSourceBuilder
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.app_telmore.TelmoreApplication
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems

/** The context menu's go-to and add-to-playlist options and its error toast, as the program binds them. */
@RunWith(RobolectricTestRunner::class)
class ContextOptionNavigatorTest {
    private val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())
    private val albumLink = ContentLink.Album("Album", "a1", RootParentType.FAVORITES, null)
    private val artistLink = ContentLink.Artist("Artist", "r1", RootParentType.FAVORITES, null)
    private val track = ContentPreview.Track(
        ContentLink.Track("Track", "t1", "a1", RootParentType.FAVORITES, null), null, "Album", albumLink,
        artistLink, "Artist", 180, emptyList(), "", "", true,
    )
    private val breadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink("telmore://x", "telmore://x")
    private val session = scope.a<UserSessionInfo>(null, UserSessionInfo::class, null)

    @Test
    fun goToArtistAndGoToAlbumOpenTheTracksArtistAndAlbumPages() {
        val seen = scope.a<DeepLinkRelay>(null, DeepLinkRelay::class, null).observe().test()

        session.openArtistPage(track, breadCrumb)
        session.openAlbumPage(track, breadCrumb)

        seen.awaitItems(2)
        val uris = seen.values().map { it.uri }
        assertTrue(uris[0], uris[0].startsWith("telmore://artist_detail_page/"))
        assertTrue(uris[1], uris[1].startsWith("telmore://album_detail_page/"))
    }

    @Test
    fun addToPlaylistHandsTheItemToTheAddToPlaylistSheet() {
        val opened = scope.a<LyricsSourceBuilder>(null, LyricsSourceBuilder::class, null).build().test()

        session.playRenbeTo(ContextOptionClickedEvent(ContextMenuItem(
            object : ContextOptionClickedConsumer { override fun accept(event: ContextOptionClickedEvent) {} },
            object : PlaybackEventConsumer { override fun accept(event: SortBottomSheetEvent) {} },
            track, ContextMenuAction.AddToPlaylist, 0, 0,
        ), breadCrumb))

        opened.awaitItems(1)
        assertEquals(SelectedContent.SingleContentItem(track), opened.values().single())
    }

    @Test
    fun aFailedLoadForTheQueueShowsTheNotAddedToQueueToast() {
        val toasts = scope.a<DialogEventSource>(null, DialogEventSource::class, null).events().test()

        scope.a<CalveZaResourceProvider>(null, CalveZaResourceProvider::class, null).onError(IllegalStateException("offline"))

        // The toast stream is observed on the io scheduler.
        toasts.awaitItems(1)
        assertEquals(DialogEventType.NotAddedToQueue, toasts.values().single())
    }
}
