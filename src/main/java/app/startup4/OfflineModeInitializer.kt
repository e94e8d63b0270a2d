/*
 * Keeps the crash reporter's online flag in step with offline mode. start sets it from the stored
 * setting, then updates it on each emission of a boolean stream, where true means offline.
 */
package app.startup4

import app.rx.subscribeObservableOnMainThread
import app.settings.flag.BooleanSource
import app.source.Injector.Companion.inject
import crash.CrashReporter
import app.initializer.AppInitializer
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource

class OfflineModeInitializer : AppInitializer {

  private val settingsStore: SettingValueSource<SettingsConstant.OfflineMode.Mode> by inject(SettingValueSource::class.java)
  private val jobBuilder: BooleanSource by inject(BooleanSource::class.java)

  /**
   * All work happens in start; the other lifecycle hooks do nothing.
   */
  override fun initialize() {

  }

  override fun start() {
    // Any mode other than ON counts as online.
    CrashReporter.getInstance().isOnline =
      settingsStore[SettingsConstant.OfflineMode] != SettingsConstant.OfflineMode.Mode.ON
    jobBuilder.build().subscribeObservableOnMainThread {
      CrashReporter.getInstance().isOnline = !it
    }
  }

  override fun onLowMemory() {

  }

  override fun onTrimMemory(level: Int) {

  }
}
