/*
 * Implements SearchCountFunction by passing the request's searchQuery and itemsLimit to the
 * repository's loadPageSummary and returning that Single unchanged.
 */
package app.usecase

import app.contentsource.ContentCollectionRepository
import app.search.model2.SearchPageQueryParams
import app.search.model2.SearchResult
import io.reactivex.rxjava3.core.Single

class CollectionItemsFunction(private val repository: ContentCollectionRepository) : SearchCountFunction {
    override fun map(request: SearchPageQueryParams): Single<SearchResult> {
        // Inside with, searchQuery and itemsLimit resolve to the request's own properties.
        with(request) {
            return repository.loadPageSummary(searchQuery, itemsLimit)
        }
    }
}
