/*
 * Implements ChildrenMapper: the request's searchQuery and rootParentType are passed to the
 * repository's loadChildren, and the resulting Single is returned without mapping or error
 * handling.
 */
package app.usecase

import app.contentsource.ContentCollectionRepository
import app.search.model2.SearchPage
import app.search.model2.SearchPageRequest
import io.reactivex.rxjava3.core.Single

class ContentItemsByTypeFunction(private val repository: ContentCollectionRepository) : ChildrenMapper {

    override fun map(request: SearchPageRequest): Single<SearchPage> {
        with(request) {
            return repository.loadChildren(searchQuery, rootParentType)
        }
    }
}
