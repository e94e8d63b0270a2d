/*
 * Every get asks the remote client source again and returns its Optional unchanged.
 */
package app.playback.queue

import app.remote.RemoteClientSource
import java.util.Optional

class PlaybackSourceProvider(val source: RemoteClientSource) : OptionalMediaSourceContract {

    override fun get(): Optional<mb.h_2> {
        return source.getRemoteClient()
    }
}
