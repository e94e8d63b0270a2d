package app.di13

import app.talverel.VolumeConsumer
import app.talverel.VolumeSupplier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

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

        assertEquals(listOf(1f, 0.4f, 1f), volumes)
    }
}
