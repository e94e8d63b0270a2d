/*
 * Writes the mode under the same darkLightModeKey the reader uses; apply() commits asynchronously,
 * and a null value removes the key.
 */
package app.settings.appearance

import android.content.SharedPreferences

internal class SharedPrefsModeWriter(
    private val prefs: SharedPreferences,
) : ModeKeyWriter {

    override fun accept(value: String?) {
        prefs.edit().putString(MODE_KEY, value).apply()
    }

    companion object {
        private const val MODE_KEY = "darkLightModeKey"
    }
}
