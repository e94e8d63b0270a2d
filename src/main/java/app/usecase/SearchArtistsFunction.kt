/*
 * Implements CollectionPageFunction by passing the SearchRequest's searchQuery, first and after to
 * the repository's loadPlaylistItems. The Single that call returns is handed back unchanged.
 */
package app.usecase

import app.contentsource.ContentCollectionRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class SearchArtistsFunction(private val repository: ContentCollectionRepository) : CollectionPageFunction {
    override fun map(request: SearchRequest): Single<ContentCollectionPage> {
        with(request) {
            return repository.loadPlaylistItems(searchQuery, first, after)
        }
    }
}
