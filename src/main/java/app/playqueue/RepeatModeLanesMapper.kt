/*
 * Maps each repeat mode, whatever its value, to the owner's laneListSource lookup over lanes fixed
 * at construction, returning a SingleSource as flatMapSingle expects.
 */
package app.playqueue

import app.playback.titles.PlaybackTarget
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant

internal class RepeatModeLanesMapper(private val owner: RepeatLaneListFlow,
                                     private val lanes: List<LaneType>) : Function<SettingsConstant.Repeat.Mode, SingleSource<List<PlaybackTarget>>> {
    /**
     * The mode argument is not read, so every call makes the same lookup.
     */
    override fun apply(t: SettingsConstant.Repeat.Mode): SingleSource<List<PlaybackTarget>> = owner.laneListSource.map(lanes)
}
