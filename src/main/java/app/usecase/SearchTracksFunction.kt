/*
 * Implements SearchCollectionFunction by passing the SearchRequest's searchQuery, first and after
 * to the repository's loadSearchItems and returning that Single unchanged.
 */
package app.usecase

import app.contentsource.ContentCollectionRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class SearchTracksFunction(private val repository: ContentCollectionRepository) : SearchCollectionFunction {
    override fun map(request: SearchRequest): Single<ContentCollectionPage> {
        with(request) {
            return repository.loadSearchItems(searchQuery, first, after)
        }
    }
}
