/*
 * Writes the remotely configured default sound quality into the sound quality setting. start
 * subscribes to a flag stream and, on every emission, reads the remote default and applies it.
 * Dependencies are resolved from Koin on first use.
 */
package app.startup4

import android.app.Application
import app.rx.subscribeCompletable
import app.settings.quality.SettingsUpdateSource
import configkeys.RemoteConfigKey
import configuration.FlagStream
import app.initializer.AppInitializer
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import music.settings_api.data.SettingsConstant
import org.koin.android.ext.android.get
import remoteconfig.SoundQualityStore
import settings.remote.RemoteConfigSetting

class SoundQualityInitializer(
  app: Application
) : AppInitializer {

  /**
   * SYNCHRONIZED lazy runs each lookup at most once, even if several threads reach it together.
   */
  private val workBuilder: FlagStream by lazy(SYNCHRONIZED) { app.get() }
  private val soundQualityStore: SoundQualityStore by lazy(SYNCHRONIZED) { app.get() }
  private val settingsWriter: SettingsUpdateSource by lazy(SYNCHRONIZED) { app.get() }

  override fun initialize() {
  }

  override fun start() {
    // An error from either step ends the subscription silently through the empty onError handler.
    workBuilder.build()
      .flatMapCompletable {
        // Read inside flatMapCompletable so each emission uses the latest remote value, not one
        // captured when start ran.
        val defaultSound = soundQualityStore[RemoteConfigKey.DEFAULT_SOUND_QUALITY]
        settingsWriter.map(RemoteConfigSetting(SettingsConstant.SoundQuality.key, defaultSound))
      }
      .subscribeCompletable(onError = {})
  }

  override fun onLowMemory() {
  }

  override fun onTrimMemory(level: Int) {
  }
}
