package app.playlist

import backend.BackEndAddress
import backend.CatalogueServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Playing a playlist from its start, through the program's use case, repository and back end. */
@RunWith(RobolectricTestRunner::class)
class PlaylistPlayableTest {
    private val server = CatalogueServer(port = BackEndAddress.port()).start()

    @After
    fun stop() = server.stop()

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
        assertEquals(listOf("0", "1"), playable.tracks.map { it.itemIdWithinCollection })
    }
}
