package session

/** A new value for one state of the diagnostics session. */
data class StateUpdate(val key: StateKey, val value: Any)
