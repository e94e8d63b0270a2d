/*
 * Passes each accepted volume value to the VolumeSource's update method.
 */
package app.talverel

import app.talverel.state.VolumeSource

class VolumeConsumerAdapter(private val volumeSink: VolumeSource) : VolumeConsumer {
    override fun accept(volume: Float) = volumeSink.update(volume)
}
