/*
 * Passes each accepted PlaybackProgress to the wrapped store's setProgress, adding nothing.
 */
package playback.bridge

import playback3.PlaybackProgress
import stats.PlaybackStatsStore

class ProgressListenerImpl(private val delegate: PlaybackStatsStore) : ProgressListener {
    override fun accept(progress: PlaybackProgress) = delegate.setProgress(progress)
}
