/*
 * Reads the title and text of the live radio takedown dialog from the settings store in one
 * readAll call, and returns them as RadioTakedownValues.
 */
package configuration

import app.model2.RadioTakedownValues
import app.model2.SettingKey
import settings.SettingsStore

class RadioTakedownTextProvider(
        val settings: SettingsStore
) : RadioTakedownTextSource
{
    override fun get(): RadioTakedownValues
    {
        val keys = arrayOf(
                SettingKey.LIVE_RADIO_TAKEDOWN_DIALOG_TITLE,
                SettingKey.LIVE_RADIO_TAKEDOWN_DIALOG_TEXT)

        val query = settings.readAll(
                listOf(*keys))

        // A missing or null entry falls back to "". Every get() reads the store again, so nothing
        // is cached between calls.
        val title = query[SettingKey.LIVE_RADIO_TAKEDOWN_DIALOG_TITLE] ?: ""
        val subtitle = query[SettingKey.LIVE_RADIO_TAKEDOWN_DIALOG_TEXT] ?: ""

        return RadioTakedownValues(title, subtitle)
    }
}
