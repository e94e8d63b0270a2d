/*
 * Pairs an IV with a message byte array, giving them value semantics: two instances are equal when
 * both arrays match element by element.
 */
package app.crypto

class EncryptedMessage(val iv: ByteArray, val message: ByteArray) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EncryptedMessage) return false
    // Arrays are compared by content, because plain array equality would only match the same array
    // instance.
    if (!iv.contentEquals(other.iv)) return false
    if (!message.contentEquals(other.message)) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes array contents to stay consistent with equals.
    var hashCode = iv.contentHashCode()
    hashCode = 31 * hashCode + message.contentHashCode()
    return hashCode
  }

  override fun toString(): String {
    return "EncryptedObject(iv=${iv.contentToString()}, message=${message.contentToString()})"
  }
}
