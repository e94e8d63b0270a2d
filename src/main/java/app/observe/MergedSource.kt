/*
 * Combines the theme source and the volume-state source into one Volume stream.
 */
package app.observe

import app.playback.volume.VolumeStateObservableSource
import io.reactivex.rxjava3.core.Observable
import volume.Volume

class MergedSource(private val first: ThemeSource, private val second: VolumeStateObservableSource) : ValueSource {
  override fun build(): Observable<out Volume> {
    // Emissions from both sources interleave as they arrive, and the merged stream completes only
    // after both complete.
    return Observable.merge(listOf(first.build(), second.build()))
  }
}
