package state

/** What is known of a track's state; Error carries why it can't play. */
sealed class StateInfo {
    class Error(@JvmField val throwable: Throwable) : StateInfo()
}
