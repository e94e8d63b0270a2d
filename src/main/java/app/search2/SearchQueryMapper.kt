/*
 * Maps one search query to a stream of page results: a non-empty query combines search results,
 * player state and a playlist search, while an empty query combines the categories supplier's list
 * with player state. Each branch re-emits whenever any of its sources emits.
 */
package app.search2

import app.search.model.SearchPageItemsRequest
import app.search.model.SearchPageItemsResult
import app.usecase.SearchRequest
import app.search.model2.SearchPageQueryParams
import content.ContentType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor

class SearchQueryMapper(
    private val state: SearchPageItemsRequest,
    private val mapper: SearchMapper
) : Function<String, Observable<SearchPageItemsResult>> {

    override fun apply(searchQuery: String): Observable<SearchPageItemsResult> {
        return if (searchQuery.isNotEmpty()) {
            // The request's itemsLimit travels with the query into the count search.
            val query = SearchPageQueryParams(searchQuery, state.itemsLimit)
            // combineLatest waits for every source to emit once; the playlist search starts with
            // an empty Playlist page so a combined page can appear before that search answers. The
            // 3 and null given to SearchRequest are the same for every query.
            Observable.combineLatest(
                mapper.repository.invoke(query).toObservable(),
                mapper.schedulers.build(),
                mapper.searchRepository.invoke(
                    request = SearchRequest(searchQuery, 3, null)
                ).toObservable().startWithItem(
                    ContentCollectionPage(
                        contentType = ContentType.Playlist,
                        hasNextPage = false,
                        endCursor = Cursor.Empty,
                        previews = emptyList()
                    )
                ),
                SearchResultCombiner(state, mapper),
            )
        } else { // empty query
            // An empty query calls no search function; the supplier's list is passed to
            // HistoryCombiner as history.
            Observable.combineLatest(
                mapper.categories.build(),
                mapper.schedulers.build(),
                HistoryCombiner(state, mapper)
            )
        }
    }
}
