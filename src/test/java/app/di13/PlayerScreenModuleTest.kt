/*
 * Resolves player screen parts from the global container and checks that they act on shared state.
 * A volume set through the consumer must reach a supplier subscribed earlier, with out-of-range
 * input clamped. Stopping playback must emit one close for the lyrics sheet. Mapping a track
 * snapshot must give media session metadata carrying its title and a cover bitmap.
 */
package app.di13

import android.net.Uri
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import app.media.session.MediaMetadataLoader
import app.mediasession.ItemSnapshot
import app.result.Result
import app.talverel.PlaybackStopper
import app.talverel.VolumeConsumer
import com.e247.telmore.R
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice
import playback3.PlaybackProgress
import usecases.ObserveMaxiPlayerLyricsCloseUseCase
import app.talverel.VolumeSupplier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import rxtest.awaitItems

/** The player screen's parts share one state through the program's container. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenModuleTest {

    @Test
    fun aVolumeSetOnThePlayerScreenReachesItsVolumeSupplier() {
        val koin = GlobalContext.get()
        val volumes = mutableListOf<Float>()
        koin.get<VolumeSupplier>().build().subscribe { volumes += it }

        koin.get<VolumeConsumer>().accept(0.4f)
        // Out of range values are held to the scale's ends.
        koin.get<VolumeConsumer>().accept(3f)

        // The leading 1f is emitted on subscribe, before any accept; the later 3f comes out held
        // to 1f.
        assertEquals(listOf(1f, 0.4f, 1f), volumes)
    }

    @Test
    fun theTrackDetailsCloseClosesTheLyricsSheet() {
        val koin = GlobalContext.get()
        val closes = koin.get<ObserveMaxiPlayerLyricsCloseUseCase>().build().test()

        koin.get<PlaybackStopper>().run()

        assertEquals(listOf(Unit), closes.awaitItems(1).values())
    }

    @Test
    fun theMediaSessionsMetadataCarriesTheTracksCoverArt() {
        val app = GlobalContext.get().get<android.content.Context>()
        // An android.resource URI for a drawable in the app's own package, which gives the cover a
        // source inside the app.
        val cover = Uri.parse("android.resource://${app.packageName}/${R.drawable.image_placeholder}").toString()
        val queued = QueueTestDevice.queued("Kyst", LaneType.Current, 0).let { it.copy(trackPreview = it.trackPreview.copy(coverUrl = cover)) }
        val snapshot = ItemSnapshot.TrackItemSnapshot(queued, PlaybackProgress(0, 198000), Result.Success)

        val metadata = GlobalContext.get().get<MediaMetadataLoader>().map(snapshot).test()
        // The assertions read the single emitted value, so the test waits until one value has
        // arrived.
        QueueTestDevice.awaitValue({ metadata.values().size }, 1)

        assertEquals("Kyst", metadata.values().single().getString(MediaMetadataCompat.METADATA_KEY_TITLE))
        assertNotNull(metadata.values().single().getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART))
    }
}
