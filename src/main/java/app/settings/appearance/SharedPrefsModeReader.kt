/*
 * Reads the mode from the SharedPreferences key darkLightModeKey, returning null when it is unset.
 */
package app.settings.appearance

import android.content.SharedPreferences

internal class SharedPrefsModeReader(
    private val prefs: SharedPreferences,
) : ModeKeyReader {

    override fun get(): String? {
        return prefs.getString("darkLightModeKey", null)
    }
}
