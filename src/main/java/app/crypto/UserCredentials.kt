/*
 * Holds a user id, tracking id and optional name, with equality, hashing and text built from all
 * three fields.
 */
package app.crypto

class UserCredentials(val userId: String, val trackingId: String, val name: String?) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserCredentials) return false

    if (userId != other.userId) return false
    if (trackingId != other.trackingId) return false
    // Two instances with null names are equal here, since Kotlin's != on nullable strings treats
    // null as equal to null.
    if (name != other.name) return false

    return true
  }

  override fun hashCode(): Int {
    var hashCode = userId.hashCode()
    hashCode = 31 * hashCode + trackingId.hashCode()
    // A null name contributes 0, so the hash is defined for every instance.
    hashCode = 31 * hashCode + (name?.hashCode() ?: 0)
    return hashCode
  }

  override fun toString(): String {
    return "UserCredentials(userId=$userId, trackingId=$trackingId, name=$name)"
  }
}
