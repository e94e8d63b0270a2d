/*
 * Drives two paths from the global container against a BackEndServer rule. PlaylistPlayableUseCase
 * turns a playlist link into a playable whose tracks come in playlist order, each with its id
 * within the collection. PlaylistPlayableMapping builds the playlist's page with its counts,
 * sorted by title or filtered by a search term when asked. Both tests build the same link to pl-1
 * and block on the single result.
 */
package app.playlist

import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playlistmodel.PlaylistPageParameters
import playlistmodel.TrackSortOrder

/** Playing a playlist from its start and opening its page, through the program's use cases, repository and back end. */
@RunWith(RobolectricTestRunner::class)
class PlaylistPlayableTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun playingAPlaylistFromTheStartLoadsItsTracksInOrder() {
        val playlist = ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.MY_MUSIC, null)

        val playable = GlobalContext.get().get<PlaylistPlayableUseCase>()
            .map(GetPlaylistPlayableRequest(playlist)).blockingGet()

        assertEquals("Frost og kyst", playable.preview.contentLink.title)
        assertEquals(listOf("Frost", "Brænding"), playable.tracks.map { it.contentLink.title })
        // Each track carries an id within the collection, expected here as "0" and "1" in play
        // order.
        assertEquals(listOf("0", "1"), playable.tracks.map { it.itemIdWithinCollection })
    }

    @Test
    fun aPlaylistsPageShowsItsTracksSortedAndSearchedAsAsked() {
        val playlist = ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.MY_MUSIC, null)
        // The helper fetches the mapping on every call, so each call is its own request. With
        // sorting and search both null, the page comes back in playlist order with both tracks.
        fun page(sorting: TrackSortOrder?, search: String?) = GlobalContext.get().get<PlaylistPlayableMapping>()
            .map(PlaylistPageParameters(playlist, sorting, search)).blockingGet()

        val page = page(null, null)
        assertEquals("Frost og kyst", page.preview.contentLink.title)
        // Two tracks, 14 followers and a duration of 385, the same duration the pl-1 preview in
        // AddToPlaylistTest carries.
        assertEquals(listOf(2, 14, 385), listOf(page.trackCount, page.followers, page.duration))
        assertEquals(listOf("Frost", "Brænding"), page.tracks.page.items.map { it.contentLink.title })
        // TRACK_TITLE puts Brænding before Frost. Searching "fro" keeps only Frost, so the match
        // does not depend on case.
        assertEquals(listOf("Brænding", "Frost"), page(TrackSortOrder.TRACK_TITLE, null).tracks.page.items.map { it.contentLink.title })
        assertEquals(listOf("Frost"), page(null, "fro").tracks.page.items.map { it.contentLink.title })
    }
}
