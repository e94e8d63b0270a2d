/*
 * Reads the settingChanged preference and clears it at once. A stored "language" yields
 * Optional.of("language"), and the next get yields an empty Optional.
 */
package app.settings3

import android.content.SharedPreferences
import java.util.Optional

class SettingChangedReader(val preferences: SharedPreferences) : SettingChangedSource
{
    override fun get(): Optional<String>
    {
        with (this.preferences)
        {
            val result = getString("settingChanged", null)

            edit().putString("settingChanged", null).apply()

            return Optional.ofNullable(result)
        }
    }
}
