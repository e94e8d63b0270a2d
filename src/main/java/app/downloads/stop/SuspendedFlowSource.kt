/*
 * Exposes a PlaylistRefreshModule's TransferState stream as a SuspendedSource;
 * SuspendedSwitchSource builds its pipeline on it.
 */
package app.downloads.stop

import cast.state.TransferState
import app.refresh.di.PlaylistRefreshModule

class SuspendedFlowSource(val source: PlaylistRefreshModule) : SuspendedSource {
    override fun build(): io.reactivex.rxjava3.core.Observable<out TransferState> {
        return source.observe()
    }
}
