/*
 * Answers each get call with the wrapped store's current progress.
 */
package playback.bridge

import playback3.PlaybackProgress
import stats.PlaybackStatsStore

class SourceValueSupplier(private val delegate: PlaybackStatsStore) : ValueSupplier {
    override fun get(): PlaybackProgress = delegate.currentProgress()
}
