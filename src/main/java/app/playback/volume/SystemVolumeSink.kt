/*
 * Sends an integer volume level either to the app volume sink or to the Android music stream;
 * useAppVolume makes the choice on each call.
 */
package app.playback.volume

import android.media.AudioManager
import app.downloads.stop.BooleanSupplier

class SystemVolumeSink(
    private val audioManager: AudioManager,
    private val useAppVolume: BooleanSupplier,
    private val appVolumeSink: VolumeFractionSink,
) : VolumeLevelSink {

    override fun accept(value: Int) {
        if (useAppVolume.get()) {
            // A level of 50 becomes 0.5, so this path expects levels from 0 to 100, whereas the
            // stream path uses the raw value as a stream index.
            appVolumeSink.accept(value / 100.0)
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
        }
    }

}
