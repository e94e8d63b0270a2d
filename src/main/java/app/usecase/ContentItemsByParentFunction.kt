/*
 * Implements SectionMapper: the request's searchQuery and rootParentType go to the repository's
 * loadSection, and that Single is returned as is. The sibling mappers here forward the same two
 * fields and differ in the repository method.
 */
package app.usecase

import app.contentsource.ContentCollectionRepository
import app.search.model2.SearchPage
import app.search.model2.SearchPageRequest
import io.reactivex.rxjava3.core.Single

class ContentItemsByParentFunction(private val repository: ContentCollectionRepository) : SectionMapper {
    override fun map(request: SearchPageRequest): Single<SearchPage> {
        with(request) {
            return repository.loadSection(searchQuery, rootParentType)
        }
    }
}
