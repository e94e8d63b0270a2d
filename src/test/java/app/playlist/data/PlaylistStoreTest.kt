/*
 * Checks the PlaylistRepository from the global container as a local store of the user's
 * playlists. Saving a list adds or replaces entries by id, removing drops one, and getPlaylist
 * returns a value that is present or not. observePlaylist announces each saved version of the
 * watched id. The observer is subscribed before any save, so every change to p1 is recorded.
 */
package app.playlist.data

import app.playlist.ops.PlaylistVisibility
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The local copy of my playlists that the playlist repository keeps: saved, replaced, removed. */
@RunWith(RobolectricTestRunner::class)
class PlaylistStoreTest {
    /**
     * Builds a private playlist of the user's own; only the id and title vary, since the test
     * reads nothing else.
     */
    private fun playlist(id: String, title: String) = ContentPreview.MyPlaylist(
        ContentPreview.Playlist(
            ContentLink.Playlist(title, id, RootParentType.MY_MUSIC, null),
            null, null, 0, 3, null, null, PlaylistVisibility.PRIVATE, true
        ),
        MyPlaylistType.OWN_PRIVATE,
        null
    )

    @Test
    fun savedPlaylistsAreFoundByIdAndChangesAnnounced() {
        val store = GlobalContext.get().get<PlaylistRepository>()
        // flatMapSingle unwraps each emitted Single, so the observer records the playlist values
        // themselves.
        val changes = store.observePlaylist("p1").flatMapSingle { it }.test()

        store.savePlaylists(listOf(playlist("p1", "Road trip"), playlist("p2", "Gym")))
        // Saving p1 again under a new title replaces the entry with that id rather than adding a
        // second one.
        store.savePlaylists(listOf(playlist("p1", "Road trip 2")))
        store.removePlaylist("p2")

        assertEquals("Road trip 2", store.getPlaylist("p1").blockingGet().get().playlist.contentLink.title)
        assertFalse(store.getPlaylist("p2").blockingGet().isPresent)
        // Only p1's two saves appear, in order; the save and removal of p2 announce nothing on
        // this stream.
        assertEquals(listOf("Road trip", "Road trip 2"), changes.values().map { it.get().playlist.contentLink.title })
    }
}
