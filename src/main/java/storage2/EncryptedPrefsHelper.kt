/*
 * Turns a string into two SharedPreferences entries, the Base64 ciphertext under key.dataKey() and
 * the Base64 IV under key.ivKey(), and reverses that on read.
 */
package storage2

import android.content.SharedPreferences
import android.util.Base64
import app.auth.TokenCipher
import app.crypto.EncryptedMessage

internal object EncryptedPrefsHelper {

    /**
     * Returns null if either entry is absent; both strings are trimmed before Base64 decoding, and
     * the decrypt result, possibly null, is passed straight back.
     */
    fun readValue(prefs: SharedPreferences, encryption: TokenCipher, key: PrefKey): String? {
        val data = prefs.getString(key.dataKey(), null)?.trim() ?: return null
        val iv = prefs.getString(key.ivKey(), null)?.trim() ?: return null
        val dataBytes = Base64.decode(data, Base64.DEFAULT)
        val ivBytes = Base64.decode(iv, Base64.DEFAULT)
        return encryption.decrypt(EncryptedMessage(ivBytes, dataBytes))
    }

    fun writeValue(prefs: SharedPreferences.Editor, encryption: TokenCipher, key: PrefKey, value: String) {
        // If encryption returns null nothing is staged, leaving older entries for this key
        // untouched; puts are only staged, so the caller must apply.
        val encryptedMessage = encryption.encrypt(value) ?: return
        prefs.putString(key.dataKey(), Base64.encodeToString(encryptedMessage.message, Base64.DEFAULT))
        prefs.putString(key.ivKey(), Base64.encodeToString(encryptedMessage.iv, Base64.DEFAULT))
    }
}
