/*
 * Exposes the view state holder's observe stream, unchanged, as the source of track lyric
 * requests.
 */
package lyrics

import app.addtoplaylist.viewstate.AddToPlaylistViewStateHolder
import io.reactivex.rxjava3.core.Observable

class LyricProviderImpl(val source: AddToPlaylistViewStateHolder) : LyricProvider {
    override fun build(): Observable<LyricRequest.TrackLyric> = source.observe()
}
