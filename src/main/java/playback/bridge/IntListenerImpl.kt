/*
 * Forwards each accepted Int unchanged to the store's submitValue method.
 */
package playback.bridge

import stats.PlaybackStatsStore

class IntListenerImpl(private val delegate: PlaybackStatsStore) : IntListener {
    override fun accept(int: Int) = delegate.submitValue(int)
}
