/*
 * Implements RecommendationsFunction by forwarding the SearchRequest's searchQuery, first and
 * after to the repository's loadRecommendations. The resulting Single is returned without mapping
 * or error handling.
 */
package app.usecase

import app.contentsource.ContentCollectionRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class SearchResultsFunction(private val repository: ContentCollectionRepository) : RecommendationsFunction {
    override fun map(request: SearchRequest): Single<ContentCollectionPage> {
        with(request){
            return repository.loadRecommendations(searchQuery, first, after)
        }
    }
}
