/*
 * Forwards each volume fraction to CastRemoteControl.setVolume without scaling or clamping.
 */
package app.playback.volume

import app.cast.remote.CastRemoteControl

class PlayerVolumeSink(
    private val volumeSource: CastRemoteControl,
) : VolumeFractionSink {

    override fun accept(value: Double) = volumeSource.setVolume(value)

}
