/*
 * Sealed set of three singleton session states, so a when over them can be exhaustive.
 */
package cast.state

sealed class SessionState {
    object NoSession : SessionState()
    object Starting : SessionState()
    object Active : SessionState()
}
