package app.auth

import app.crypto.EncryptedMessage

/**
 * Class that handles encryption and decryption of auth tokens.
 */
interface TokenCipher {

    /**
     * Encrypts the given plain text into an encrypted message.
     */
    fun encrypt(value: String): EncryptedMessage?

    /**
     * Decrypts the given [encryptedMessage] into the plain text.
     */
    fun decrypt(encryptedMessage: EncryptedMessage): String?
}
