package mediavolume

import androidx.media.VolumeProviderCompat

/**
 * The media session's remote volume: 0..100, read from and set through the bindings; the volume keys
 * step it down or up.
 */
class VolumeCallbacks(
    private val fractionSupplier: () -> Float,
    private val fractionSink: (Float) -> Unit,
    private val down: () -> Unit,
    private val up: () -> Unit,
) : VolumeProviderCompat(VOLUME_CONTROL_ABSOLUTE, MAX_VOLUME, (fractionSupplier() * MAX_VOLUME).toInt()) {

    override fun onSetVolumeTo(volume: Int) {
        fractionSink(volume.toFloat() / MAX_VOLUME)
        currentVolume = volume
    }

    override fun onAdjustVolume(direction: Int) {
        if (direction > 0) up() else if (direction < 0) down()
        currentVolume = (fractionSupplier() * MAX_VOLUME).toInt()
    }

    private companion object {
        const val MAX_VOLUME = 100
    }
}
