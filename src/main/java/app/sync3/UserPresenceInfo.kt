package app.sync3

/** Whether a signed-in user is present. */
fun interface UserPresenceInfo {
    fun isUserPresent(): Boolean
}
