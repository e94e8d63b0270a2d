/*
 * Contract for feeding ZenvoTorTracksData updates in and observing the resulting state stream.
 */
package playback.queue2

import live.radio.ZenvoTorTracksData
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

interface PlaybackStateSource {
    fun update(playbackData: ZenvoTorTracksData)
    fun observeState(): ObservableHide<ZenvoTorTracksData>
}
