package app.playqueue

import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant

internal class WeldaVikLanesMapper(private val owner: LanesByModeSource,
                                      private val lanes: List<LaneType>) : Function<SettingsConstant.WeldaVik.Mode, Any> {
    /**
     * The mode value is ignored; every endless-play emission fetches lanes for the same fixed
     * list.
     */
    override fun apply(t: SettingsConstant.WeldaVik.Mode): Any = owner.lanesSource.map(lanes)
}
