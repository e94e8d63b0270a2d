/*
 * Supplies the selected-content stream by returning the wrapped AddToPlaylistObservable's
 * observe() result on each build call.
 */
package lyrics.loading

import app.addtoplaylist2.AddToPlaylistObservable
import app.playlist.ops.SelectedContent
import io.reactivex.rxjava3.core.Observable

class LyricsSourceAdapter(private val source: AddToPlaylistObservable) : LyricsSourceBuilder {

    override fun build(): Observable<SelectedContent> =
        source.observe()
}
