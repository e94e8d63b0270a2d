/*
 * Upgrades the stored sound quality from 192 to 320 kbps when it is at 192, posts an UPGRADED
 * event and reports true. Any other value returns false and changes nothing.
 */
package app.renrerio

import music.settings_api.data.SettingsConstant.SoundQuality
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import events.SoundQualityEvents
import org.greenrobot.eventbus.EventBus

internal class SoundQualityUpgradeCondition(
    private val soundQualitySetter: SettingUpdateSink<SoundQuality.Mode>,
    private val soundQualityReader: SettingValueSource<SoundQuality.Mode>,
    private val eventDispatcher: EventBus,
) : FeatureCondition {

    override fun get(): Boolean {
        return if (soundQualityReader.get(SoundQuality) == SoundQuality.Mode.KBPS_192) {
            // Each call that reads 192 repeats both the write and the event.
            soundQualitySetter.set(SetSettingsRequest(SoundQuality, SoundQuality.Mode.KBPS_320))
            eventDispatcher.post(SoundQualityEvents.UPGRADED)
            true
        } else {
            false
        }
    }
}
