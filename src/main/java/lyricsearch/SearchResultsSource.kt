package lyricsearch

import app.landetec.TalveRelItem
import io.reactivex.rxjava3.core.Observable

/** The rows of the lyrics sheet for a request, again each time the highlighted line moves. */
interface SearchResultsSource {
    fun load(request: SearchRequest): Observable<List<TalveRelItem>>
}
