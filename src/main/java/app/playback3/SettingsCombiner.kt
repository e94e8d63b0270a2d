/*
 * Folds gapless mode, crossfade overlap and the sleep-timer setting into actions on the
 * CrossfadeController, and every normal return yields true. An end-of-current-track timer takes
 * precedence and clears both disposable groups. Otherwise any crossfade other than noCrossFade
 * forces gapless OFF and starts two logging streams. Otherwise the given gapless mode is applied.
 */
package app.playback3


import app.rx.subscribeObservable
import app.timer.SleepTimerSetting
import io.reactivex.rxjava3.functions.Function3
import music.settings_api.data.SettingsConstant
import rxutil.addTo

class SettingsCombiner(val coordinator: CrossfadeController) :
  Function3<Any, Any, Any, Boolean> {

  override fun apply(gaplessMode: Any, crossfadeMode: Any, sleepTimerSetting: Any): Boolean {
    // Each argument must have the cast type, or apply throws ClassCastException.
    gaplessMode as SettingsConstant.GaplessPlay.Mode
    crossfadeMode as SettingsConstant.CrossfadeSecondsOverlap
    sleepTimerSetting as SleepTimerSetting

    if (sleepTimerSetting == SleepTimerSetting.END_OF_CURRENT_TRACK) {
      coordinator.apply {
        crossfadeDisposables.clear()
        gaplessDisposables.clear()
      }
      return true
    }
    if (crossfadeMode != SettingsConstant.CrossfadeSecondsOverlap.noCrossFade) {
      coordinator.applyGaplessMode(SettingsConstant.GaplessPlay.Mode.OFF)
      coordinator.crossfadeDisposables.apply {
        // Clearing first drops the previous crossfade subscriptions, so repeated combinations do
        // not stack duplicates.
        clear()
        val current = coordinator.gaplessPlayerBuilder.value.build()
        current.subscribeObservable(CrossfadePreloadLogger)
          .addTo(this)

        val queuePosition = coordinator.preloadFactory.value.build()
        queuePosition.subscribeObservable(CrossfadeTriggerLogger)
          .addTo(this)
      }
    } else {
      coordinator.apply {
        crossfadeDisposables.clear()
        coordinator.applyGaplessMode(gaplessMode)
      }
    }
    return true
  }
}
