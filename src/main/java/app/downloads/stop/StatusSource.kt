/*
 * Reads the cast remote control's current session state synchronously on each get() call.
 */
package app.downloads.stop

import app.cast.remote.CastRemoteControl
import cast.state.SessionState

class StatusSource(val source: CastRemoteControl) : StatusSupplier {
    override fun get(): SessionState {
        return source.currentState()
    }
}
