/*
 * Saves a user's login id, tracking id and optional name as plain SharedPreferences strings, and
 * reads them back, returning null unless both ids exist.
 */
package storage2

import android.content.SharedPreferences
import app.crypto.UserCredentials

class PlainUserStore(private val preferences: SharedPreferences) : UserStorage {

    override fun save(credentials: UserCredentials) {
        preferences.edit().run {
            putString("KEY_USER_LOGIN", credentials.userId)
            putString("KEY_USER_TRACKING_ID", credentials.trackingId)
            // A null name is not written, so an earlier saved name survives and read will return
            // it.
            credentials.name?.let {
                putString("KEY_USER_NAME", it)
            }
            apply()
        }
    }

    override fun read(): UserCredentials? {
        preferences.run {
            val userId = getString("KEY_USER_LOGIN", null) ?: return null
            val trackingId = getString("KEY_USER_TRACKING_ID", null) ?: return null
            return UserCredentials(
                userId = userId,
                trackingId = trackingId,
                name = getString("KEY_USER_NAME", null)
            )
        }
    }
}
