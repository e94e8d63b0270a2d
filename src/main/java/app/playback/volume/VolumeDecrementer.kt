/*
 * Lowers the volume fraction by 0.05 on each run, clamped at 0, so 0.03 becomes 0.0 and not -0.02.
 */
package app.playback.volume

class VolumeDecrementer(
    private val volumeSink: VolumeFractionSink,
    private val volumeGetter: VolumeFractionSupplier
) : VolumeDownAction {

    override fun run() {
        var volume = volumeGetter.get() - 0.05
        volume = if (volume < 0) 0.0 else volume
        volumeSink.accept(volume)
    }
}
