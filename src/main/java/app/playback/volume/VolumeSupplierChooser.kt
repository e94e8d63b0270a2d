/*
 * Returns a Volume from either the app volume fraction or the Android music stream, chosen on each
 * call by useAppVolume. It matches the routing that SystemVolumeSink uses for writes.
 */
package app.playback.volume

import android.media.AudioManager
import app.downloads.stop.BooleanSupplier
import volume.Volume

class VolumeSupplierChooser(
    private val audioManager: AudioManager,
    private val useAppVolume: BooleanSupplier,
    private val appVolumeSupplier: VolumeFractionSupplier
) : VolumeStateSource {

    override fun get(): Volume {
        return if (useAppVolume.get()) {
            // The app path scales to a level out of 100 and truncates, so 0.999 gives 99.
            val volume = (appVolumeSupplier.get() * 100).toInt()
            Volume(volume, 100)
        } else {
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val level = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            Volume(level, max)
        }
    }

}
