package app.playlists.mine

import app.playlist.model.DuplicateMode
import app.playlist.ops.SelectedContent
import app.playlist.ops.TrackIdsException
import backend.BackEndAddress
import backend.CatalogueServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Adding a track to one of my playlists from its sheet, through the program's use case, repository and back end. */
@RunWith(RobolectricTestRunner::class)
class AddToPlaylistTest {
    private val server = CatalogueServer(port = BackEndAddress.port()).start()

    @After
    fun stop() = server.stop()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun add(trackId: String, mode: DuplicateMode) =
        GlobalContext.get().get<AddContentItemToPlaylistUseCaseContract>().addToPlaylist(
            AddContentItemToPlaylistRequest(SelectedContent.SingleContentItem(track(trackId)), "pl-2", mode)
        )

    private fun track(id: String) = ContentPreview.Track(
        ContentLink.Track("Track $id", id, "al-1", RootParentType.MY_MUSIC, null), null, "Vinterlys",
        ContentLink.Album("Vinterlys", "al-1", RootParentType.MY_MUSIC, null),
        ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null), "Nordlys", 200, emptyList(), "catalog", "Pop", true
    )

    @Test
    fun aTrackIsAddedToThePlaylistWhichComesBackUpdated() {
        val response = add("tr-2", DuplicateMode.CHECK_DUPLICATES).blockingGet()

        assertEquals(1, response.addedCount)
        assertEquals(2, response.resultingCount)
        assertEquals("Mine morgener", response.preview.contentLink.title)
        assertEquals(2, response.preview.trackCount)
    }

    @Test
    fun aTrackThatThePlaylistHoldsIsRefusedOrSkippedAsAsked() {
        val refused = add("tr-1", DuplicateMode.CHECK_DUPLICATES).test().await()
        refused.assertError { it is TrackIdsException && it.trackIds == listOf("tr-1") }

        val skipped = add("tr-1", DuplicateMode.SKIP_DUPLICATES).blockingGet()
        assertEquals(0, skipped.addedCount)
        assertEquals(1, skipped.skippedCount)
        assertEquals(1, skipped.resultingCount)
    }
}
