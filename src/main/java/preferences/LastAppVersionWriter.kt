/*
 * Saves each given string under "KEY_LAST_APP_VERSION". apply() writes to disk in the background
 * and does not report failure.
 */
package preferences

import android.content.SharedPreferences

class LastAppVersionWriter(
    val prefs: SharedPreferences
) : StringPreferenceWriter {

    override fun accept(param: String) {
        prefs.edit()
            .putString("KEY_LAST_APP_VERSION", param)
            .apply()
    }
}
