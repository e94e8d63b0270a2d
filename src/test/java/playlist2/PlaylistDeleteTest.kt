/*
 * Deletes the user's own playlist pl-2 in two ways. One goes directly through PlaylistDeleter,
 * answering the dialog event it raises; the other goes through the launcher's playlists page, its
 * row menu and the dialog fragment. Delete must remove the playlist from the local repository, and
 * Cancel must leave it both on the page and on the back end.
 */
package playlist2

import app.playlist.data.PlaylistRepository
import app.playlist.ops.PlaylistVisibility
import backend.BackEndAddress
import backend.BackEndServer
import dialog.event.DialogEventSubject
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems
import rxtest.chooseInMenu
import rxtest.find
import rxtest.idle
import rxtest.longPress
import rxtest.tap
import android.view.View
import app.playlist.data2.PlaylistApi
import music.my_music_ui.launcher
import music.my_music_ui.myMusicRow
import music.my_music_ui.my_playlists.MyMusicPlaylistsFragment

/** Deleting one of my playlists: the program asks first; on delete it goes (back end and my music), on cancel (in the dialog that its menu on my music's playlists page opens) it stays. */
@RunWith(RobolectricTestRunner::class)
class PlaylistDeleteTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val koin = GlobalContext.get()
    /**
     * Subscribed when the test instance is built, before any deletion starts, so the delete
     * dialog's event is caught even if it is emitted at once.
     */
    private val dialogs = koin.get<DialogEventSubject>().observe().test()
    private val myPlaylists = koin.get<PlaylistRepository>()
    /**
     * An own private playlist, the kind that is offered for deletion.
     */
    private val playlist = ContentPreview.MyPlaylist(
        ContentPreview.Playlist(
            ContentLink.Playlist("Mine morgener", "pl-2", RootParentType.MY_MUSIC, null),
            null, null, 0, 1, null, null, PlaylistVisibility.PRIVATE, true
        ),
        MyPlaylistType.OWN_PRIVATE,
        null
    )

    /**
     * Saves pl-2 locally, starts the deletion, waits for exactly one dialog and answers it with
     * the named button.
     */
    private fun deleteAndAnswer(button: String) {
        myPlaylists.savePlaylists(listOf(playlist))
        val deletion = koin.get<PlaylistDeleter>().map(playlist).test()

        val dialog = dialogs.awaitItems(1).values().single()
        assertEquals("Delete playlist?", dialog.title)
        assertEquals(listOf("Delete", "Cancel"), dialog.items.map { it.title })
        // Nothing completes until the user answers, so the deletion must still be running while
        // the dialog is open.
        deletion.assertNotComplete()

        dialog.items.single { it.title == button }.action()
        // await blocks until the deletion ends; both Delete and Cancel are expected to complete
        // without error.
        deletion.await().assertComplete()
    }

    @Test
    fun deletingAPlaylistAsksFirstAndDeleteRemovesIt() {
        deleteAndAnswer("Delete")
        // After Delete, the local repository no longer holds pl-2.
        assertFalse(myPlaylists.getPlaylist("pl-2").blockingGet().isPresent)
    }

    @Test
    fun cancelInTheDialogThatTheMenuOpensLeavesThePlaylistAlone() {
        server.signIn()
        // From the launcher: my music's playlists page, my playlist's menu, "Delete playlist", then Cancel.
        val activity = launcher()
        val page = myMusicRow<MyMusicPlaylistsFragment>("Playlists", activity)
        // Looks the row up again on every call and returns it only while it is shown, so a row
        // that has been laid out but is hidden counts as missing.
        val row = { find(page.requireView(), "Mine morgener")?.takeIf { it.isShown } }
        idle { row() != null }
        longPress(row())
        chooseInMenu(activity, "Delete playlist")
        // The dialog is found by its fragment tag; its view is null once it has been dismissed.
        val dialog = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view }
        tapWhenShown(dialog, "Cancel")

        idle { dialog() == null }
        assertNull(dialog())
        // The row is still on the page after Cancel.
        assertTrue(row() != null)
        // The back end still serves pl-2: a fetch that succeeds gives true and an error gives
        // false, so a missing playlist fails the assertion rather than throwing.
        assertTrue(koin.get<PlaylistApi>().fetchPlaylist("pl-2").map { true }.onErrorReturnItem(false).blockingGet())
    }

    private fun tapWhenShown(root: () -> View?, text: String) {
        // Waits until the text can be found under the root, then finds it again to tap, because
        // the earlier result is not kept.
        idle { root()?.let { find(it, text) } != null }
        tap(find(root()!!, text))
    }
}
