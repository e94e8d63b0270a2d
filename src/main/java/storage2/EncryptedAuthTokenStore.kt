/*
 * Stores an AuthenticationToken's access token, refresh token and obtained value in
 * SharedPreferences, each encrypted through TokenCipher and written by EncryptedPrefsHelper as a
 * Base64 data entry plus a Base64 IV entry. read needs all three values to decrypt to non-null,
 * otherwise it returns null. The profile id is never stored, so a read token always has a null
 * profileId. remove stages removals of the storageKey and ivKey entries for each of the three keys
 * and applies them as one batch.
 */
package storage2

import android.content.SharedPreferences
import app.auth.TokenCipher
import app.auth.tokens.AuthenticationToken
import app.crypto.TokenKey

class EncryptedAuthTokenStore(
    private val encryption: TokenCipher,
    private val preferences: SharedPreferences
) : AuthTokenStorage {

    companion object {
        /**
         * Only stages the two removals on the editor; the caller must apply them.
         */
        private fun removeKeys(prefs: SharedPreferences.Editor, key: TokenKey) {
            prefs.remove(key.storageKey())
            prefs.remove(key.ivKey())
        }
    }

    override fun save(token: AuthenticationToken) {
        preferences.edit().run {
            // Each value is only written when it can be encrypted.
            if (encryption.encrypt(token.accessToken) != null) {
                EncryptedPrefsHelper.writeValue(this, encryption, TokenKey.KEY_ACCESS_TOKEN, token.accessToken)
            }
            if (encryption.encrypt(token.refreshToken) != null) {
                EncryptedPrefsHelper.writeValue(this, encryption, TokenKey.KEY_REFRESH_TOKEN, token.refreshToken)
            }
            if (encryption.encrypt(token.obtained) != null) {
                EncryptedPrefsHelper.writeValue(this, encryption, TokenKey.KEY_OBTAINED, token.obtained)
            }
            // All staged puts are committed together asynchronously; a value whose encryption
            // returned null keeps whatever entries were stored for it before.
            apply()
        }
    }

    /**
     * @return an AuthenticationToken, or null if any of its stored values is missing.
     */
    @Suppress("ReturnCount")
    override fun read(): AuthenticationToken? {
        // Returns null at the first value that is missing or decrypts to null, so later lookups
        // are skipped.
        val accessToken = EncryptedPrefsHelper.readValue(preferences, encryption, TokenKey.KEY_ACCESS_TOKEN) ?: return null
        val refreshToken = EncryptedPrefsHelper.readValue(preferences, encryption, TokenKey.KEY_REFRESH_TOKEN) ?: return null
        val obtained = EncryptedPrefsHelper.readValue(preferences, encryption, TokenKey.KEY_OBTAINED) ?: return null
        // profileId is never persisted by this store, so it is always null here.
        return AuthenticationToken(
            accessToken = accessToken,
            refreshToken = refreshToken,
            obtained = obtained,
            profileId = null
        )
    }

    /**
     * The removals for all three keys share one editor and are applied together.
     */
    override fun remove() {
        preferences.edit().run {
            removeKeys(this, TokenKey.KEY_ACCESS_TOKEN)
            removeKeys(this, TokenKey.KEY_REFRESH_TOKEN)
            removeKeys(this, TokenKey.KEY_OBTAINED)
            apply()
        }
    }
}
