/*
 * Persists a user's login id and tracking id in SharedPreferences, each encrypted through
 * EncryptedPrefsHelper as a data and IV entry pair. read returns credentials only when both values
 * are present and decrypt, and sets name to null because it is never saved.
 */
package storage2

import android.content.SharedPreferences
import app.auth.TokenCipher
import app.crypto.UserCredentials
import app.crypto.UserKey

class EncryptedUserStore(
    private val encryption: TokenCipher,
    private val preferences: SharedPreferences) : UserStorage {

    override fun save(credentials: UserCredentials) {
        preferences.edit().run {
            // writeValue skips a value whose encryption yields null, so one field may update while
            // the other keeps its old value.
            EncryptedPrefsHelper.writeValue(this, encryption, UserKey.KEY_USER_LOGIN, credentials.userId)
            EncryptedPrefsHelper.writeValue(this, encryption, UserKey.KEY_USER_TRACKING_ID, credentials.trackingId)
            apply()
        }
    }

    override fun read(): UserCredentials? {
        val userId = EncryptedPrefsHelper.readValue(preferences, encryption, UserKey.KEY_USER_LOGIN) ?: return null
        val trackingId = EncryptedPrefsHelper.readValue(preferences, encryption, UserKey.KEY_USER_TRACKING_ID) ?: return null
        return UserCredentials(
            userId = userId,
            trackingId = trackingId,
            name = null
        )
    }
}
