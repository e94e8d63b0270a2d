package app.remote.events

/**
 * What happened to the connection with the cast device's media client.
 */
sealed class SessionEvent {
    /** The client's status was updated: it is connected and answering. */
    object Connected : SessionEvent()

    /** The client was released; no remote session is left. */
    object Disconnected : SessionEvent()
}
