/*
 * App initializer whose start subscribes to the stream built by HideStationsTabFlag and writes
 * each emitted value into the StationsTabHidden setting through SettingUpdateSink. Both
 * collaborators are fetched from Koin lazily on first use in start, so Koin must already be
 * started. Initialize and both memory callbacks do nothing.
 */
package app.settings

import android.app.Application
import configuration.HideStationsTabFlag
import org.koin.android.ext.android.getKoin
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingUpdateSink
import settings.request.SetSettingsRequest
import app.rx.subscribeObservableOnMainThread
import app.initializer.AppInitializer

class StationsTabSettingsInitializer(app: Application) : AppInitializer {

    /**
     * SYNCHRONIZED lazy ensures concurrent first accesses resolve the dependency only once.
     */
    private val settingsRequestBuilder: HideStationsTabFlag by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin()
            .get()
    }

    private val settingsRepository: SettingUpdateSink<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        app.getKoin()
            .get()
    }

    override fun initialize() = Unit

    override fun onLowMemory() = Unit

    override fun onTrimMemory(level: Int) = Unit

    override fun start() {
        settingsRequestBuilder
            .build()
            .subscribeObservableOnMainThread {
                // Each emission becomes its own update request, so repeated values are written
                // again.
                settingsRepository.update(
                    SetSettingsRequest(
                        settingsConstant = SettingsConstant.StationsTabHidden,
                        value = it,
                    ),
                )
            }
    }
}
