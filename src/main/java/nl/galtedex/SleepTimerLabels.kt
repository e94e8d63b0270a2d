/*
 * Maps each sleep timer mode to a resolved string. The when has no else branch, so it must cover
 * every mode, and only the custom mode reads a setting, so its label follows the stored minute
 * count.
 */
package nl.galtedex

import com.e247.telmore.R
import app.timer.SleepTimerMode
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingValueSource
import strings.StringResolver

public class SleepTimerLabels(
    private val resources: StringResolver,
    private val customMinutesProvider: SettingValueSource<SettingsConstant.SleepTimerCustomMinutes.CustomMinutes>
) : SleepTimerLabelProvider {

    override fun labelFor(sleepTimerMode: SleepTimerMode): String = when (sleepTimerMode) {
        SleepTimerMode.OFF -> resources.resolve(R.string.SleepTimerOptionOff)
        SleepTimerMode.FIFTEEN -> resources.resolve(R.string.SleepTimerOptionFifteen)
        SleepTimerMode.THIRTY -> resources.resolve(R.string.SleepTimerOptionThirty)
        SleepTimerMode.FORTYFIVE -> resources.resolve(R.string.SleepTimerOptionFortyFive)
        SleepTimerMode.AFTER_CURRENT_TRACK -> resources.resolve(R.string.SleepTimerOptionAfterCurrentTrack)
        SleepTimerMode.CUSTOM_SLEEPTIMER -> {
            // The setting is read on each call rather than cached, so a changed custom duration
            // shows up the next time a label is built.
            val minutes = customMinutesProvider[SettingsConstant.SleepTimerCustomMinutes].minutes
            // Only a value of exactly 1 gets the singular text. Any other value, including 0, uses
            // the plural text with the number passed as a string; for example, 20 formats the
            // plural resource with "20".
            if (minutes == 1) resources.resolve(R.string.SleepTimerMinutesSingle)
            else resources.resolve(R.string.SleepTimerMinutesPlural, minutes.toString())
        }
        SleepTimerMode.STOPDANCE -> resources.resolve(R.string.SleepTimerStopDanceOptionText)
    }
}
