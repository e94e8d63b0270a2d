/*
 * Checks that a user session opens a track's artist and album pages by emitting deep links. It
 * also checks that an error passed to the resource provider raises the not-added-to-queue toast
 * event. Each test subscribes a test observer before it acts, so no emission is missed, and then
 * waits for a fixed count of items. JUnit builds a fresh instance for each test, so the fields are
 * rebuilt every time.
 */
package app.session

import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeepLinkRelay
import app.resources.CalveZaResourceProvider
import dialog.event.DialogEventSource
import dialog.event.DialogEventType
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

/** The context menu's go-to options and its error toast, as the program binds them (add to playlist: ContextMenuSheetTest, from the launcher). */
@RunWith(RobolectricTestRunner::class)
class ContextOptionNavigatorTest {
    private val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())
    private val albumLink = ContentLink.Album("Album", "a1", RootParentType.FAVORITES, null)
    private val artistLink = ContentLink.Artist("Artist", "r1", RootParentType.FAVORITES, null)
    /**
     * The track's own album link shares the id a1 with albumLink, and its artist link is
     * artistLink.
     */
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

        // Artist first, album second: the uris below are checked in call order and by prefix only,
        // so the ids in the paths are not asserted.
        seen.awaitItems(2)
        val uris = seen.values().map { it.uri }
        assertTrue(uris[0], uris[0].startsWith("telmore://artist_detail_page/"))
        assertTrue(uris[1], uris[1].startsWith("telmore://album_detail_page/"))
    }

    @Test
    fun aFailedLoadForTheQueueShowsTheNotAddedToQueueToast() {
        val toasts = scope.a<DialogEventSource>(null, DialogEventSource::class, null).events().test()

        scope.a<CalveZaResourceProvider>(null, CalveZaResourceProvider::class, null).onError(IllegalStateException("offline"))

        // The toast stream is observed on the io scheduler.
        toasts.awaitItems(1)
        // single also fails if the one error raised more than one dialog event.
        assertEquals(DialogEventType.NotAddedToQueue, toasts.values().single())
    }
}
