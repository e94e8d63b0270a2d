/*
 * Wires SystemVolumeSink and VolumeSupplierChooser to Robolectric's audio manager, a casting flag
 * and an in-memory app volume. When not casting, a level goes to the music stream and reads back
 * as Volume(level, stream max). When casting, the same call stores level/100 as the app volume,
 * reads back on a 0..100 scale and leaves the stream level unchanged.
 */
package app.playback.volume

import android.content.Context
import android.media.AudioManager
import androidx.test.core.app.ApplicationProvider
import app.downloads.stop.BooleanSupplier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import volume.Volume

@RunWith(RobolectricTestRunner::class)
class VolumeLevelTest {

    private val audioManager = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Both the sink and the chooser read this through useAppVolume on each call, so setting it
     * inside a test switches both of them.
     */
    private var casting = false
    private val useAppVolume = object : BooleanSupplier {
        override fun get() = casting
    }
    /**
     * Holds a fraction: a level of 40 arrives here as 0.4.
     */
    private var appVolume = 0.0
    private val appSink = object : VolumeFractionSink {
        override fun accept(item: Double) {
            appVolume = item
        }
    }
    private val appSource = object : VolumeFractionSupplier {
        override fun get() = appVolume
    }
    private val sink = SystemVolumeSink(audioManager, useAppVolume, appSink)
    private val state = VolumeSupplierChooser(audioManager, useAppVolume, appSource)

    @Test
    fun aLevelSetOnTheDeviceIsTheLevelReadBack() {
        sink.accept(7)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        assertEquals(7, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(Volume(7, max), state.get())
    }

    @Test
    fun whileCastingTheLevelIsAPercentOfTheAppVolume() {
        // Read before casting is turned on, so the last assert can show that the stream level did
        // not move.
        val deviceLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        casting = true
        sink.accept(40)
        assertEquals(0.4, appVolume, 1e-9)
        assertEquals(Volume(40, 100), state.get())
        assertEquals(deviceLevel, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
