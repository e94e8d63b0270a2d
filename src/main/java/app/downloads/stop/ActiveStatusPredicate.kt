/*
 * Reads the current session state on each call; true only for Starting, false for Active and
 * NoSession.
 */
package app.downloads.stop

import cast.state.SessionState

class ActiveStatusPredicate(val source: StatusSupplier) : BooleanSupplier {
    override fun get(): Boolean {
        val state = source.get()
        return when (state) {
            is SessionState.Active -> false
            is SessionState.NoSession -> false
            is SessionState.Starting -> true
        }
    }
}
