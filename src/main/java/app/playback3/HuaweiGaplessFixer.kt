/*
 * On start, a background task checks whether the device manufacturer or brand contains "huawei".
 * On such devices, when the stored flag reads HAS_DISABLED, it sets gapless play back to ON and
 * then sets the flag to HAS_NOT_DISABLED. The three setting accessors are resolved lazily, on
 * first use inside that task, and initialize and the memory callbacks do nothing.
 */
package app.playback3

import android.app.Application
import android.os.Build
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.collections.createActivity
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import settings.request.SetSettingsRequest
import app.initializer.AppInitializer
import java.util.Locale

class HuaweiGaplessFixer(app: Application) : AppInitializer {

  val settings: SettingValueSource<SettingsConstant.DisableGaplessOnStartupForHuawei.Mode> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, SettingValueSource::class, null)
  }

  val huaweiWriter: SettingUpdateSink<SettingsConstant.DisableGaplessOnStartupForHuawei.Mode> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, SettingUpdateSink::class, null)
  }

  val gaplessWriter: SettingUpdateSink<SettingsConstant.GaplessPlay.Mode> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, SettingUpdateSink::class, null)
  }

  override fun initialize() {}

  override fun start() {
    ScopedExecutor.create(DispatchScope.SteadyBackgroundScope).postAction({
      val isHuawei = Build.MANUFACTURER.lowercase(Locale.ROOT).contains("huawei") ||
        Build.BRAND.lowercase(Locale.ROOT).contains("huawei")
      if (isHuawei) {
        val disableSetting = SettingsConstant.DisableGaplessOnStartupForHuawei
        val value = settings.read(disableSetting)
        // Any other stored value, including HAS_NOT_DISABLED, leaves both settings untouched.
        if (value == SettingsConstant.DisableGaplessOnStartupForHuawei.Mode.HAS_DISABLED) {
          gaplessWriter.update(
            SetSettingsRequest(
              settingsConstant = SettingsConstant.GaplessPlay,
              value = SettingsConstant.GaplessPlay.Mode.ON
            )
          )
          // The flag is reset after the gapless write, so a later start reads HAS_NOT_DISABLED and
          // skips this block.
          huaweiWriter.update(
            SetSettingsRequest(
              settingsConstant = disableSetting,
              value = SettingsConstant.DisableGaplessOnStartupForHuawei.Mode.HAS_NOT_DISABLED
            )
          )
        }
      }
    }, null)
  }

  override fun onLowMemory() {}

  override fun onTrimMemory(level: Int) {}
}
