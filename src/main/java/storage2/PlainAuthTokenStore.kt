/*
 * Stores an AuthenticationToken in SharedPreferences without encryption under fixed string keys,
 * writing the optional profile id only when it is present. read requires the access token, refresh
 * token and obtained value, returning null if any is missing, and reads the profile id as
 * optional. remove also clears KEY_PERMISSIONS and KEY_PRODUCT_TYPE, the same key names
 * PermissionsStore writes, so on a shared preferences file it wipes that data too.
 */
package storage2

import android.content.SharedPreferences
import app.auth.tokens.AuthenticationToken

/**
 * A plain (no encryption) token store.
 */
class PlainAuthTokenStore(private val preferences: SharedPreferences) : AuthTokenStorage {

    override fun save(token: AuthenticationToken) {
        preferences.edit().run {
            putString("KEY_ACCESS_TOKEN", token.accessToken)
            putString("KEY_REFRESH_TOKEN", token.refreshToken)
            putString("KEY_OBTAINED", token.obtained)
            // A null profileId leaves any previously saved profile id in place rather than
            // clearing it, and read will still return that old value.
            token.profileId?.let {
                putString("KEY_TOKEN_PROFILE_ID", it)
            }
            apply()
        }
    }

    /**
     * @return an AuthenticationToken, or null if any of its required stored values is missing.
     */
    @Suppress("ReturnCount")
    override fun read(): AuthenticationToken? {
        // Any of these three being absent makes the whole token unreadable, even if the others
        // exist.
        val accessToken = preferences.getString("KEY_ACCESS_TOKEN", null) ?: return null
        val refreshToken = preferences.getString("KEY_REFRESH_TOKEN", null) ?: return null
        val obtained = preferences.getString("KEY_OBTAINED", null) ?: return null
        return AuthenticationToken(
            accessToken = accessToken,
            refreshToken = refreshToken,
            obtained = obtained,
            profileId = preferences.getString("KEY_TOKEN_PROFILE_ID", null)
        )
    }

    override fun remove() {
        preferences.edit().run {
            remove("KEY_ACCESS_TOKEN")
            remove("KEY_REFRESH_TOKEN")
            remove("KEY_OBTAINED")
            remove("KEY_TOKEN_PROFILE_ID")
            remove("KEY_PERMISSIONS")
            remove("KEY_PRODUCT_TYPE")
            apply()
        }
    }
}
