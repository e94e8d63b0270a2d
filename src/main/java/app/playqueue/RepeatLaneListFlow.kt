/*
 * Rebuilds the row list each time the repeat-mode setting stream emits, mapping each emission
 * through RepeatModeLanesMapper with this object and the given lanes, and emitting each Single's
 * result.
 */
package app.playqueue

import app.playback.titles.PlaybackTarget
import app.settings.usecase.KeySettingStreamSource
import io.reactivex.rxjava3.core.Observable
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant

class RepeatLaneListFlow(
    val repeatModeReader: KeySettingStreamSource<SettingsConstant.Repeat.Mode>,
    val laneListSource: LaneListSource
) : RepeatLaneListTransformer {
    override fun map(lanes: List<LaneType>): Observable<List<PlaybackTarget>> = repeatModeReader(SettingsConstant.Key.REPEAT_MODE).flatMapSingle(
        RepeatModeLanesMapper(this, lanes)
    )
}
