/*
 * Starts the playback controls service under Robolectric and replaces its session, after create
 * and before the start command, with one that keeps its last metadata. The test then puts one
 * current-lane track with a local cover into the synced queue, sets a collection session for an
 * album and plays. The session's title and playback state are polled until they show the track and
 * PLAYING. A pause must then bring the state to PAUSED. Finally the service is destroyed.
 */
package app.playback.notification

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.session.model.Session
import java.io.File
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.player_ui.remote.PlaybackControlsNotificationNativeAndroidService
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.queue.PlayTarget
import player.control.PauseUseCase
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase

/**
 * The started media service's session (what a car, the lock screen and a headset read): a playing track's title and
 * the playing state, then the paused state after a pause.
 */
@RunWith(RobolectricTestRunner::class)
class MediaSessionStateTest {

    /** Robolectric's session controller doesn't read back the metadata, so the session keeps the last one set. */
    class ReadableSession(context: Context) : MediaSessionCompat(context, "test") {
        /**
         * Stays null until the service first sets metadata, so the title poll reads null and keeps
         * waiting.
         */
        var lastMetadata: MediaMetadataCompat? = null
        override fun setMetadata(metadata: MediaMetadataCompat?) {
            lastMetadata = metadata
            // Still calls through, so the real session gets the same metadata it would without
            // this subclass.
            super.setMetadata(metadata)
        }
    }

    @Test
    fun aPlayingTracksTitleAndStateReachTheSessionAndAPauseToo() {
        val device = QueueTestDevice()
        // create() alone runs only onCreate, which leaves room to swap the session before the
        // start command.
        val controller = Robolectric.buildService(PlaybackControlsNotificationNativeAndroidService::class.java).create()
        val service = controller.get()
        val session = ReadableSession(service)
        service.mediaSession = session
        controller.startCommand(0, 1)

        // A track with its cover, which the notification's update, after the session's, waits for.
        val cover = File(service.cacheDir, "cover.png")
        // Writes a real 16x16 PNG file, so the cover URL below points to data that can be loaded.
        cover.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val track = queued("Song", LaneType.Current, 0)
        // A copy of the queued track in which only the cover URL changes, to the file's file: URI.
        val covered = track.copy(trackPreview = track.trackPreview.copy(coverUrl = cover.toURI().toString()))
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(covered)).blockingAwait()
        device.koin.get<CompletableWithParamUseCase>()
            .build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        device.koin.get<PlayTarget>().build().blockingAwait()

        val title = { session.lastMetadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE) }
        // The playback state is read through the session's own controller. Only the metadata
        // needed ReadableSession.
        val state = { session.controller.playbackState?.state }
        assertEquals("Song", awaitValue(title, "Song"))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, awaitValue(state, PlaybackStateCompat.STATE_PLAYING))

        device.koin.get<PauseUseCase>().build().blockingAwait()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, awaitValue(state, PlaybackStateCompat.STATE_PAUSED))
        // Runs the service's onDestroy once the checks are done.
        controller.destroy()
    }
}
