/*
 * Reports the music stream volume as a Volume built from the current level and the stream maximum,
 * both read from AudioManager on each get.
 */
package app.playback.volume

import android.media.AudioManager
import volume.Volume

class SystemVolumeSupplier(
    private val audioManager: AudioManager
) : SystemVolumeSource {

    override fun get(): Volume {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val level = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        return Volume(level, max)
    }

}
