/*
 * Startup task that watches the download quality setting and posts DownloadEvents.QualityChanged
 * on the event bus when the setting's value changes. The setting source and the bus are resolved
 * lazily from Koin.
 */
package app.startup.tasks

import android.app.Application
import app.di.KoinScopeResolver
import app.rx.subscribeObservableOnMainThread
import downloads.bus.EventBus
import downloads.events.DownloadEvents
import music.settings_api.data.SettingsConstant
import app.settings.usecase.KeySettingStreamSource
import app.initializer.AppInitializer

class DownloadQualityInitializer(app: Application) : AppInitializer {
    private final val settings: KeySettingStreamSource<SettingsConstant.DownloadQuality.Mode> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, {
        KoinScopeResolver.getKoin(app).get(null, null)
    })
    private final val tracker: EventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED, {
        KoinScopeResolver.getKoin(app).get(null, null)
    })

    override fun start() {

        // The first value emitted always passes distinctUntilChanged, so it posts an event as
        // well. Later values post only when the mode differs from the previous one.
        subscribeObservableOnMainThread(settings.observe(SettingsConstant.Key.DOWNLOAD_QUALITY).distinctUntilChanged(), {
            tracker.post(DownloadEvents.QualityChanged)
        })

    }

    override fun initialize() { }

    override fun onLowMemory() { }

    override fun onTrimMemory(level: Int) { }
}
