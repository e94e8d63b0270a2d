/*
 * Passes each accepted track lyric request to the view state holder's emit.
 */
package lyrics

import app.addtoplaylist.viewstate.AddToPlaylistViewStateHolder

class LyricConsumerImpl(val source: AddToPlaylistViewStateHolder) : LyricConsumer {
    override fun accept(param: LyricRequest.TrackLyric) = source.emit(param)
}
