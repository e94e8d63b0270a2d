/*
 * Keeps the current profile in SharedPreferences under four fixed keys, and reads it back only
 * when all three string keys are present.
 */
package profile

import android.content.SharedPreferences
import app.profiles.model.CurrentProfileInfo

class SharedPreferencesProfileStore(
  private val preferences: SharedPreferences
) : ProfileStore {
  override fun write(profile: CurrentProfileInfo?) {
    preferences.edit().apply {
      // A null profile writes nothing and leaves any stored profile in place, so use remove to
      // clear it.
      if (profile != null) {
        putString("KEY_PROFILE_COLOR", profile.color)
        putString("KEY_PROFILE_TITLE", profile.title)
        putString("KEY_PROFILE_ID", profile.id)
        putBoolean("KEY_IS_MAIN", profile.mainProfile)

        // apply updates memory at once and writes to disk in the background.
        apply()
      }
    }
  }

  override fun read(): CurrentProfileInfo? {
    with(preferences) {
      val color = getString("KEY_PROFILE_COLOR", null)
      if (color == null) {
        return null
      }
      val title = getString("KEY_PROFILE_TITLE", null)
      if (title == null) {
        return null
      }
      val id = getString("KEY_PROFILE_ID", null)
      if (id == null) {
        return null
      }
      val isMainProfile = getBoolean("KEY_IS_MAIN", false)
      return CurrentProfileInfo(id, color, title, isMainProfile)
    }
  }

  override fun remove() {
    val preferences = this.preferences
    preferences.edit().apply {
      remove("KEY_PROFILE_COLOR")
      remove("KEY_PROFILE_TITLE")
      remove("KEY_PROFILE_ID")
      remove("KEY_IS_MAIN")
      // Clears all four keys in one edit, so read then returns null.
      apply()
    }
  }
}
