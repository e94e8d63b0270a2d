/*
 * Re-reads the lane list each time the ENDLESS_PLAY setting emits a mode. The mode only triggers
 * the lookup, and flatMapSingle lets overlapping lookups finish in any order.
 */
package app.playqueue

import app.playback.titles.PlaybackTarget
import io.reactivex.rxjava3.core.Observable
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant
import app.settings.usecase.KeySettingStreamSource

class LanesByModeSource(private val settingsRepository: KeySettingStreamSource<SettingsConstant.WeldaVik.Mode>,
                        val lanesSource: LaneListSource
) : LaneListTransformer {

    override fun map(input: List<LaneType>): Observable<List<PlaybackTarget>> {

        return settingsRepository.observe(SettingsConstant.Key.ENDLESS_PLAY).flatMapSingle(WeldaVikLanesMapper(this, input))
    }
}
