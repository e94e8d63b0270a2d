/*
 * Reads the current shuffle and repeat modes from their setting sources on every get call. It
 * returns them as two event properties, shuffle first, with each mode turned into a resource
 * label.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import com.e247.telmore.R
import music.settings_api.data.SettingsConstant.Repeat
import music.settings_api.data.SettingsConstant.Shuffle
import app.settings.usecase.SettingValueSource
import resources.StringResolver

internal class PlayerSettingsEventMapper(
    private val strings: StringResolver,
    private val shuffleModeProvider: SettingValueSource<Shuffle.Mode>,
    private val repeatModeProvider: SettingValueSource<Repeat.Mode>,
) : PropertiesProvider {
    override fun get(): List<MixpanelEventProperty> {
        // Exhaustive when over the three repeat modes: QUEUE gives the all label, TRACK the one
        // label and OFF the off label.
        val repeatModeValue = when (repeatModeProvider[Repeat]) {
            Repeat.Mode.QUEUE -> strings.getString(R.string.analytics_All)
            Repeat.Mode.TRACK -> strings.getString(R.string.analytics_One)
            Repeat.Mode.OFF -> strings.getString(R.string.analytics_Off)
        }

        // HEAVY shuffle maps to the permanent label and LIGHT to the temporary label. OFF shares
        // the off label with repeat.
        val shuffleModeValue = when (shuffleModeProvider[Shuffle]) {
            Shuffle.Mode.HEAVY -> strings.getString(R.string.analytics_Permanent)
            Shuffle.Mode.LIGHT -> strings.getString(R.string.analytics_Temporary)
            Shuffle.Mode.OFF -> strings.getString(R.string.analytics_Off)
        }

        return arrayListOf(
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_PlayerSettingShuffle),
                value = shuffleModeValue,
                type = PropertyType.EVENT,
            ),
            MixpanelEventProperty(
                key = strings.getString(R.string.analytics_PlayerSettingRepeat),
                value = repeatModeValue,
                type = PropertyType.EVENT,
            ),
        )
    }
}
