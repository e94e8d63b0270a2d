/*
 * Given a time limit in milliseconds, produces the stream of search page results for the request's
 * query stream. The published query stream goes through TimeoutMapper with that limit, repeated
 * queries are dropped, and each remaining query is mapped by SearchQueryMapper.
 */
package app.search2

import app.search.model.SearchPageItemsRequest
import app.search.model.SearchPageItemsResult
import app.timeout.TimeoutMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservablePublishSelector

class SearchDebouncer(
    private val state: SearchPageItemsRequest,
    private val mapper: SearchMapper
) : Function<Int, Observable<SearchPageItemsResult>> {

    override fun apply(minLimit: Int): Observable<SearchPageItemsResult> {
        // switchMap disposes the previous query's result stream when a new distinct query arrives,
        // so only the latest query's page is emitted.
        return ObservablePublishSelector(
            state.searchQueryObservable,
            TimeoutMapper(minLimit.toLong(), TimeUnit.MILLISECONDS)
        ).distinctUntilChanged()
            .switchMap(SearchQueryMapper(state, mapper))
    }
}
