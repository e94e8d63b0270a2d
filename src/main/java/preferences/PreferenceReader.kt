/*
 * Returns the stored string for a key, or an empty Optional when it is unset.
 */
package preferences

import android.content.SharedPreferences
import java.util.Optional

class PreferenceReader(val prefs: SharedPreferences) : PreferenceLookup {
    override fun apply(param: String): Optional<String> {
        return Optional.ofNullable(prefs.getString(param, null))
    }
}
