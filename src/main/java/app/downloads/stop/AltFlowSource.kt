/*
 * Exposes the RemoteClientEvent stream of an AlbumRefreshModule as an AltStatusFlowSource,
 * returning its observe() result unchanged.
 */
package app.downloads.stop

import cast.state.RemoteClientEvent
import app.refresh.di.AlbumRefreshModule

class AltFlowSource(val source: AlbumRefreshModule) : AltStatusFlowSource {
    override fun build(): io.reactivex.rxjava3.core.Observable<out RemoteClientEvent> {
        return source.observe()
    }
}
