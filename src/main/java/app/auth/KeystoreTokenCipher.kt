/*
 * Encrypts and decrypts token strings with an AES key held in the Android keystore under a fixed
 * alias. The constructor reuses the stored key or creates it. Both methods then use it with
 * AES/GCM: encryption lets the cipher pick the IV and returns it with the ciphertext, and
 * decryption needs that same IV back. Each method catches any Throwable, logs it and returns null.
 */
package app.auth

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import app.crypto.EncryptedMessage
import logging.logError

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Class that handles encryption and decryption of auth tokens.
 *
 * This implementation uses the Android KeyStore to securely store a key used to encrypt and
 * decrypt the token.
 */
class KeystoreTokenCipher : TokenCipher {

    private val secretKey: SecretKey

    init {
        val keyStore = KeyStore.getInstance(KEY_STORE_ANDROID)
        // The Android keystore must be loaded before entries are read. It takes no input stream,
        // hence null.
        keyStore.load(null)

        // Grab the existing key, if there's one
        val existingKey = keyStore.getEntry(KEY_STORE_ALIAS, null) as? KeyStore.SecretKeyEntry
        // If the alias holds no entry, or one that is not a secret key entry, a new key is
        // generated under the same alias, so a later construction finds it there.
        secretKey = existingKey?.secretKey
            ?: run {
                // No key - generate one.
                val keyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_ANDROID)
                val keySpec = KeyGenParameterSpec.Builder(
                    KEY_STORE_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(false)
                    .build()
                keyGenerator.init(keySpec)
                keyGenerator.generateKey()
            }
    }

    @Synchronized
    override fun encrypt(value: String): EncryptedMessage? {
        try {
            val sourceBytes = value.toByteArray(charset = Charsets.UTF_8)

            val cipher = Cipher.getInstance(TRANSFORMATION_AES)
            // No IV is passed, so the cipher supplies one. It is read back from cipher.iv after
            // init and must be kept with the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val encryptedBytes = cipher.doFinal(sourceBytes)
            val iv = cipher.iv

            return EncryptedMessage(iv, encryptedBytes)
        } catch (throwable: Throwable) {
            logError(IllegalStateException("Failed to encrypt. $throwable"))
            return null
        }
    }

    @Synchronized
    override fun decrypt(encryptedMessage: EncryptedMessage): String? {
        try {
            val encryptBytes = encryptedMessage.message
            val iv = encryptedMessage.iv
            val cipher = Cipher.getInstance(TRANSFORMATION_AES)

            // A wrong IV, altered ciphertext or different key makes doFinal throw, which ends in
            // the null return below.
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
            return cipher.doFinal(encryptBytes).toString(Charsets.UTF_8)
        } catch (throwable: Throwable) {
            logError(IllegalStateException("Failed to decrypt. $throwable"))
            return null
        }
    }

    companion object {
        private const val KEY_STORE_ALIAS = "dk.music.key.store.alias"
        private const val KEY_STORE_ANDROID = "AndroidKeyStore"
        private const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
    }
}
