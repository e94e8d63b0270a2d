package app.sync3

/** Told when an option needs a signed-in user and there is none, so that the user is asked to sign in. */
fun interface PlayerPresenceNotifier {
    fun publish()
}
