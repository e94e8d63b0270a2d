/*
 * Drives AddContentItemToPlaylistUseCaseContract from the global container against a BackEndServer
 * rule. It adds a track, an album or a playlist to pl-2 and reads the counts and refreshed preview
 * that come back. The add helpers wrap any item as a single selection with a duplicate mode and
 * target pl-2 unless told otherwise. Tests then either block for the response or collect the
 * error. CHECK_DUPLICATES fails on a track already present with the clashing ids, while
 * SKIP_DUPLICATES leaves such tracks out and counts them as skipped.
 */
package app.playlists.mine

import app.playlist.model.DuplicateMode
import app.playlist.ops.PlaylistVisibility
import app.playlist.ops.SelectedContent
import app.playlist.ops.TrackIdsException
import app.graphql.GraphQLError
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Adding a track, an album or a playlist to one of my playlists from its sheet, through the program's use case, repository and back end. */
@RunWith(RobolectricTestRunner::class)
class AddToPlaylistTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Shorthand for adding a catalog track by id; the overload below takes any preview and a
     * target playlist.
     */
    private fun add(trackId: String, mode: DuplicateMode) = add(track(trackId), mode)

    private fun add(item: ContentPreview, mode: DuplicateMode, playlistId: String = "pl-2") =
        GlobalContext.get().get<AddContentItemToPlaylistUseCaseContract>().addToPlaylist(
            AddContentItemToPlaylistRequest(SelectedContent.SingleContentItem(item), playlistId, mode)
        )

    /**
     * Every track built here sits on album al-1 by artist ar-1 with length 200 and the trailing
     * flag true. Only the id and the title built from it vary.
     */
    private fun track(id: String) = ContentPreview.Track(
        ContentLink.Track("Track $id", id, "al-1", RootParentType.MY_MUSIC, null), null, "Vinterlys",
        ContentLink.Album("Vinterlys", "al-1", RootParentType.MY_MUSIC, null),
        ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null), "Nordlys", 200, emptyList(), "catalog", "Pop", true
    )

    @Test
    fun aTrackIsAddedToThePlaylistWhichComesBackUpdated() {
        // pl-2 starts with one track, tr-1, so adding tr-2 gives 1 added and 2 in all.
        val response = add("tr-2", DuplicateMode.CHECK_DUPLICATES).blockingGet()

        assertEquals(1, response.addedCount)
        assertEquals(2, response.resultingCount)
        assertEquals("Mine morgener", response.preview.contentLink.title)
        assertEquals(2, response.preview.trackCount)
    }

    @Test
    fun aTrackThatThePlaylistHoldsIsRefusedOrSkippedAsAsked() {
        // test().await() waits for the Single to end without throwing, so the error is checked on
        // the observer instead of escaping from blockingGet.
        val refused = add("tr-1", DuplicateMode.CHECK_DUPLICATES).test().await()
        // tr-1 is already in pl-2, so under CHECK_DUPLICATES the add fails and the error lists
        // exactly that id.
        refused.assertError { it is TrackIdsException && it.trackIds == listOf("tr-1") }

        // The same add under SKIP_DUPLICATES succeeds: 0 added, 1 skipped, and the playlist stays
        // at 1 track, which shows the refused add changed nothing.
        val skipped = add("tr-1", DuplicateMode.SKIP_DUPLICATES).blockingGet()
        assertEquals(0, skipped.addedCount)
        assertEquals(1, skipped.skippedCount)
        assertEquals(1, skipped.resultingCount)
    }

    @Test
    fun anAlbumOrAPlaylistIsAddedWithItsTracks() {
        val album = ContentPreview.Album(
            ContentLink.Album("Kyst", "al-2", RootParentType.MY_MUSIC, null), ContentLink.Artist("Havbrus", "ar-2", RootParentType.MY_MUSIC, null),
            "Havbrus", null, 198, emptyList(), "2023-04-14", null, 1, true
        )
        // The album brings one track that pl-2 lacks, so 1 is added and the count goes from 1 to
        // 2.
        val afterAlbum = add(album, DuplicateMode.SKIP_DUPLICATES).blockingGet()
        assertEquals(listOf(1, 2), listOf(afterAlbum.addedCount, afterAlbum.resultingCount))

        // Frost og kyst holds tr-2 and tr-4; tr-4 came with the album.
        val playlist = ContentPreview.Playlist(
            ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.MY_MUSIC, null), null, null, 385, 2, null, null, PlaylistVisibility.PUBLIC, false
        )
        // Of the playlist's two tracks, tr-2 is added and tr-4 is skipped, giving 1 added, 1
        // skipped and 3 in all.
        val afterPlaylist = add(playlist, DuplicateMode.SKIP_DUPLICATES).blockingGet()
        assertEquals(listOf(1, 1, 3), listOf(afterPlaylist.addedCount, afterPlaylist.skippedCount, afterPlaylist.resultingCount))
    }

    @Test
    fun aPlaylistThatIsNotMineRefusesTheTrackWithTheBackEndsReason() {
        // Frost og kyst (pl-1) is not the user's own: the back end refuses, and the caller hears why.
        val refused = add(track("tr-2"), DuplicateMode.CHECK_DUPLICATES, "pl-1").test().await()
        // The GraphQLError carries the back end's message, and it is compared word for word.
        refused.assertError { it is GraphQLError && it.error.message == "No playlist of yours with id pl-1" }
    }
}
