package playback.queue2

import io.reactivex.rxjava3.internal.operators.observable.x_2
import live.radio.ZenvoTorTracksData

/**
 * Takes live radio track updates and exposes the resulting state as a stream.
 */
interface PlaybackStateSource {
    fun update(playbackData: ZenvoTorTracksData)
    fun observeState(): x_2<ZenvoTorTracksData>
}
