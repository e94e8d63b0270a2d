/*
 * Runs the cast volume actions from the container with no cast device and checks the volume
 * fraction. Two steps up give 0.10, three steps down end at 0.0, and the cast start flag reads
 * false.
 */
package app.di24

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.downloads.stop.BooleanSupplier
import app.playback.volume.VolumeDownAction
import app.playback.volume.VolumeFractionSupplier
import app.playback.volume.VolumeUpAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CastRemoteModuleTest {

    @Test
    fun theLaunchersVolumeKeysStepTheCastVolumeAndNoCastIsStartingWithoutADevice() {
        ApplicationProvider.getApplicationContext<Context>()
        val koin = GlobalContext.get()

        // As the launcher's VolumeKeyHandler gets them: the cast start flag and the two volume actions.
        assertFalse(koin.get<BooleanSupplier>().get())
        koin.get<VolumeUpAction>().run()
        koin.get<VolumeUpAction>().run()
        ShadowLooper.idleMainLooper()
        // Compared with a 1e-9 tolerance for floating point; the three down steps from 0.10 must
        // stop at 0.0, not go below it.
        assertEquals(0.10, koin.get<VolumeFractionSupplier>().get(), 1e-9)
        repeat(3) { koin.get<VolumeDownAction>().run() }
        assertEquals(0.0, koin.get<VolumeFractionSupplier>().get(), 1e-9)
    }
}
