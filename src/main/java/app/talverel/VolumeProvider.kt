/*
 * Supplies volume values by returning the VolumeSource's volume() stream from build().
 */
package app.talverel

import app.talverel.state.VolumeSource
import io.reactivex.rxjava3.core.Observable

class VolumeProvider(private val volumeSource: VolumeSource) : VolumeSupplier {
    override fun build(): Observable<Float> = volumeSource.volume()
}
