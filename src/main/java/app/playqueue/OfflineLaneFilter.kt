/*
 * Lane filter that checks the offline-mode setting on each call and removes the preview lane while
 * it is ON.
 */
package app.playqueue

import app.settings.usecase.SettingValueSource
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant

class OfflineLaneFilter(
    private val offlineModeReader: SettingValueSource<SettingsConstant.OfflineMode.Mode>
) : LaneFilter {
    override fun apply(lanes: List<LaneType>): List<LaneType> {
        // Example: [Current, Preview, Flow] with offline ON becomes [Current, Flow]; with any
        // other mode the same list is returned.
        return if (offlineModeReader(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.ON) {
            // the preview lane is dropped in offline mode
            lanes.filter { it != LaneType.Preview }
        } else lanes
    }
}
