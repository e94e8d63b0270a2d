/*
 * Raises the volume fraction by 0.05 on each run, capped at 1.0, so 0.98 becomes 1.0 and not 1.03.
 */
package app.playback.volume

class VolumeIncrementer(
    private val volumeSink: VolumeFractionSink,
    private val volumeGetter: VolumeFractionSupplier
) : VolumeUpAction {

    override fun run() {
        var volume = volumeGetter.get() + 0.05
        volume = if (volume > 1) 1.0 else volume
        volumeSink.accept(volume)
    }
}
