/*
 * Implements RootParentMapper by forwarding the request's searchQuery and rootParentType to the
 * repository's loadRootParent and returning the resulting Single without mapping or error
 * handling.
 */
package app.usecase

import app.contentsource.ContentCollectionRepository
import app.search.model2.SearchPage
import app.search.model2.SearchPageRequest
import io.reactivex.rxjava3.core.Single

class ContentItemsByRootFunction(private val repository: ContentCollectionRepository) : RootParentMapper {
    override fun map(request: SearchPageRequest): Single<SearchPage> {
        with(request) {
            return repository.loadRootParent(searchQuery, rootParentType)
        }
    }
}
