/*
 * Wraps the cast remote control's state stream, dropping consecutive duplicate states so
 * downstream mappers see only changes.
 */
package app.downloads.stop


import app.cast.remote.CastRemoteControl
import cast.state.SessionState

class StatusFlowAdapter(val source: CastRemoteControl) : StatusFlowSource {
    override fun build(): io.reactivex.rxjava3.core.Observable<out SessionState> {
        return source.observeState().distinctUntilChanged()
    }
}
