/*
 * Delegates every ProgressMapper member to the store, which must therefore implement
 * ProgressMapper.
 */
package playback.bridge

import stats.PlaybackStatsStore

class ProgressMapperImpl(private val delegate: PlaybackStatsStore) : ProgressMapper by delegate
