/*
 * At start, changes a stored sound quality of KBPS_48 to KBPS_192 and announces the change on the
 * EventBus. Its three collaborators are looked up from the application on first use, each under a
 * synchronized lazy, so the lookup runs only once even if several threads reach it. The other
 * lifecycle hooks do nothing.
 */
package app.startup7

import android.app.Application
import events.SoundQualityEvents
import fe.a_2
import app.initializer.AppInitializer
import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import org.greenrobot.eventbus.EventBus

class AppLifecycle(application: Application): AppInitializer {
    private val mainRepository: SettingUpdateSink<SettingsConstant.SoundQuality.Mode> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, SettingUpdateSink::class, null)
    }

    private val settingsLazy: SettingValueSource<SettingsConstant.SoundQuality.Mode> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, SettingValueSource::class, null)
    }

    private val audioLazy: EventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.m(application).a(null, EventBus::class, null)
    }

    override fun initialize() {

    }

    override fun start() {
        // Only the exact KBPS_48 mode is changed; every other stored mode is left alone, so
        // calling this again after the upgrade changes nothing.
        if (settingsLazy[SettingsConstant.SoundQuality] == SettingsConstant.SoundQuality.Mode.KBPS_48){
            mainRepository.update(SetSettingsRequest(SettingsConstant.SoundQuality, SettingsConstant.SoundQuality.Mode.KBPS_192))

            // The event is posted after the update request, so listeners that react to it do so
            // after the new value has been requested.
            audioLazy.post(SoundQualityEvents.SoundQualityChanged)
        }
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
