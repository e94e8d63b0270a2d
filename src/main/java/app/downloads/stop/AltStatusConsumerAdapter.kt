/*
 * Forwards each accepted RemoteClientEvent to the wrapped AlbumRefreshModule's emit, with no
 * filtering or transformation.
 */
package app.downloads.stop

import cast.state.RemoteClientEvent
import app.refresh.di.AlbumRefreshModule

class AltStatusConsumerAdapter(val source: AlbumRefreshModule) : AltStatusConsumer {
    override fun accept(param: RemoteClientEvent) {
        source.emit(param)
    }
}
