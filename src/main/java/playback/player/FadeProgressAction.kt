/*
 * Turns elapsed time into a volume, e.g. 450 ms of 900 gives 0.5; once durationMs is reached it
 * sets the shared finished flag and uses 1.0, passing the value to any player positionProvider
 * holds.
 */
package playback.player

import kotlin.jvm.internal.Ref

class FadeProgressAction(
    private val startTime: Long,
    private val durationMs: Double,
    private val finished: Ref.BooleanRef,
    private val controller: PlayerController
) : () -> Double {
    override fun invoke(): Double {
        val delta = System.currentTimeMillis() - startTime
        val volume = Ref.DoubleRef().apply { element = delta.toDouble() / durationMs }
        if (delta >= durationMs) {
            finished.element = true
            volume.element = 1.0
        }
        controller.positionProvider.get()
            .ifPresent(SetVolumeAction(volume)::invoke)
        return volume.element
    }
}
