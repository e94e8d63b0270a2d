/*
 * Forwards each selected content item to the wrapped AddToPlaylistObservable by calling its add
 * method.
 */
package lyrics.loading

import app.addtoplaylist2.AddToPlaylistObservable
import app.playlist.ops.SelectedContent

class LyricsSink(private val sink: AddToPlaylistObservable) : LyricsConsumer {

    override fun accept(content: SelectedContent) {
        sink.add(content)
    }
}
