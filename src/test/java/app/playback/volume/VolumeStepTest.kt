/*
 * VolumeIncrementer and VolumeDecrementer read the fraction from the supplier and write the
 * stepped value to the sink. Each step is 0.05, and the result is clamped to 0.0..1.0.
 */
package app.playback.volume

import org.junit.Assert.assertEquals
import org.junit.Test

class VolumeStepTest {

    private var volume = 0.0
    private val sink = object : VolumeFractionSink {
        override fun accept(item: Double) {
            volume = item
        }
    }
    private val source = object : VolumeFractionSupplier {
        override fun get() = volume
    }

    @Test
    fun upAndDownMoveByFivePercentWithinTheRange() {
        volume = 0.5
        VolumeIncrementer(sink, source).run()
        assertEquals(0.55, volume, 1e-9)
        VolumeDecrementer(sink, source).run()
        VolumeDecrementer(sink, source).run()
        assertEquals(0.45, volume, 1e-9)

        // 0.98 + 0.05 would give 1.03, and 0.03 − 0.05 would give −0.02. The exact limits 1.0 and
        // 0.0 are expected, hence the zero tolerance.
        volume = 0.98
        VolumeIncrementer(sink, source).run()
        assertEquals(1.0, volume, 0.0)
        volume = 0.03
        VolumeDecrementer(sink, source).run()
        assertEquals(0.0, volume, 0.0)
    }
}
