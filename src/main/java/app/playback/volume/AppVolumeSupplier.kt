/*
 * Reads the player volume fraction from CastRemoteControl.getVolume and returns it unchanged.
 */
package app.playback.volume

import app.cast.remote.CastRemoteControl

class AppVolumeSupplier(
    private val volumeSource: CastRemoteControl,
) : VolumeFractionSupplier {

    override fun get(): Double {
        return volumeSource.getVolume()
    }

}
