/*
 * Turns a crossfade overlap into its display label using string resources.
 */
package app.crossfade.settings

import com.e247.telmore.R
import music.settings_api.data.SettingsConstant
import resources.StringResolver

internal class CrossfadeOptionLabelFormatter(private val resources: StringResolver) : CrossfadeOptionLabeler {
    override fun getLabel(overlap: SettingsConstant.CrossfadeSecondsOverlap) = when (overlap.seconds) {
        // Zero seconds shows the off label; any other value, such as 3, is put into the format as
        // "3".
        0 -> resources.getString(R.string.SleepTimerOptionOff)
        else -> resources.getFormattedString(R.string.SettingsCrossfadeOption, overlap.seconds.toString())
    }
}
