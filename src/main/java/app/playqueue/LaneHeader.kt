/*
 * Immutable row data for a lane header: the lane, its title, the endless-play state and an
 * optional sink for changing that setting, with isPreview fixed at construction.
 */
package app.playqueue

import app.settings.usecase.SettingUpdateSink
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant

class LaneHeader(
    @JvmField val laneType: LaneType,
    @JvmField val contentLinkTitle: String,
    @JvmField val weldaVik: Boolean,
    @JvmField val settingsConsumer: SettingUpdateSink<SettingsConstant.WeldaVik.Mode>?
) {
    @JvmField val isPreview: Boolean = laneType == LaneType.Preview
}
