/*
 * Runs the offline flow for one downloaded playlist. It stores a playlist collection holding two
 * tracks, plus a completed download for each track, through the Koin-provided offline stores. It
 * then taps the playlist on the downloads page, reads the texts on the downloaded playlist page
 * and plays a track from there. Every insert is awaited with blockingAwait, so all rows are stored
 * before the page is opened.
 */
package soltanex.music.downloads.ui.my_downloaded_playlists

import app.playlist.ops.PlaylistVisibility
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import music.queue_api.playqueue.domain.model.LaneType
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import soltanex.music.downloads.ui.my_downloaded_playlists.page.LanriTecPageFragment
import soltanex.music.downloads.ui.playFromPage
import soltanex.music.downloads.ui.shownOnPage
import soltanex.music.downloads.ui.tapOnOfflineDownloadsPage
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** In offline mode the program opens on the downloads page; a playlist tapped there opens the downloaded playlist page, which lists its tracks; a track tapped there plays. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class DownloadedPlaylistPageTest {
    @Test
    fun aPlaylistTappedOnTheDownloadsPageOpensItsDownloadedPageWithItsTracks() {
        // The repositories come from the global Koin container, which the test expects the app
        // under Robolectric to have started already.
        val koin = GlobalContext.get()
        // The clean-up wait comes first, so the inserts below happen after it.
        awaitDownloadsCleanUp()
        // Both tracks share this album and artist link; the album id matches the album id inside
        // each track link.
        val album = ContentLink.Album("Kyst", "al-7", RootParentType.MY_MUSIC, null)
        val artist = ContentLink.Artist("Agnes", "ar-7", RootParentType.MY_MUSIC, null)
        // Each track id is "tr-" plus its title, such as "tr-Kystvej". These are the ids that the
        // play result is compared against.
        val tracks = listOf("Kystvej", "Havbrise").map { title ->
            ContentPreview.Track(ContentLink.Track(title, "tr-$title", "al-7", RootParentType.MY_MUSIC, null), null, "Kyst", album, artist, "Agnes", 180, emptyList(), "", "", true)
        }
        val playlist = ContentPreview.MyPlaylist(
            ContentPreview.Playlist(ContentLink.Playlist("Roadtrip", "pl-7", RootParentType.MY_MUSIC, null), null, null, 0, 0, null, null, PlaylistVisibility.PRIVATE, true),
            MyPlaylistType.OWN_PRIVATE, null,
        )
        // The tracks list is stored in its own order, Kystvej then Havbrise, and the page is
        // expected to show them in that order.
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.PlaylistsDownloadableCollection(playlist, tracks, true, null)).blockingAwait()
        // Each download uses the track id as both download id and track id and is COMPLETED, so
        // both tracks count as downloaded.
        koin.get<IOfflineTrackStore>().insert(tracks.map {
            TrackDownload(downloadId = it.trackId, trackId = it.trackId, trackTitle = it.contentLink.title, artistTitle = "Agnes", coverUrl = "", state = TrackDownloadState.COMPLETED, completionUTC = 1L)
        }).blockingAwait()
        val host = tapOnOfflineDownloadsPage("Roadtrip")

        // Only the two track titles are kept from the shown texts, so headers and the playlist
        // title don't affect the order check. Tapping Havbrise, the second track, makes it
        // Current, and Kystvej before it goes to the Memory lane.
        val shown = shownOnPage<LanriTecPageFragment>(host, "Havbrise")
        // its downloaded tracks in the playlist's order
        assertEquals(listOf("Kystvej", "Havbrise"), shown.filter { it == "Kystvej" || it == "Havbrise" })

        // a track tapped there plays, with the playlist's downloaded tracks as the queue
        assertEquals(listOf("tr-Kystvej" to LaneType.Memory, "tr-Havbrise" to LaneType.Current), playFromPage(host, "Havbrise"))
    }
}
