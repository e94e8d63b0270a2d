/*
 * Fills the play queue with two items and stores a collection session for an album, then maps two
 * links through the URI handler from the queue test device's container. The album link must leave
 * both untouched. The develop-clear link must empty the queue snapshot, leave the device with
 * nothing saved and reset the session to EmptySession.
 */
package app.develop

import android.net.Uri
import app.session.model.Session
import app.syncwork.SyncRepository
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource

@RunWith(RobolectricTestRunner::class)
class DevelopClearTest {

    private val device = QueueTestDevice()
    private val queue = device.koin.get<PlaylistSyncSource>()
    private val session = device.koin.get<SyncRepository>()
    private val deepLinks = device.koin.get<UriHandler>()

    @Test
    fun aDevelopClearLinkClearsThePlayQueueAndThePlaybackSessionAndOtherLinksDoNot() {
        queue.pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        session.syncItem(Session.CollectionSession(album)).blockingAwait()

        deepLinks.map(Uri.parse("telmore://album/al-1")).blockingAwait()
        // Checked after the album link, so the later clearing can only come from the develop-clear
        // link.
        assertEquals(2, queue.loadSnapshot().blockingGet().size)
        assertEquals(Session.CollectionSession(album), session.observeItems().blockingGet())

        deepLinks.map(Uri.parse("telmore://developClear")).blockingAwait()
        assertEquals(emptyList<Any>(), queue.loadSnapshot().blockingGet())
        assertEquals(emptyList<Any>(), device.saved)
        assertEquals(Session.EmptySession, session.observeItems().blockingGet())
    }
}
