/*
 * Implements SearchAlbumsFunction by passing the SearchRequest's searchQuery, first and after to
 * the repository's loadPageItems and returning that Single unchanged.
 */
package app.usecase

import app.contentsource.ContentCollectionRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class SearchPlaylistsFunction(private val repository: ContentCollectionRepository) : SearchAlbumsFunction {
    override fun map(request: SearchRequest): Single<ContentCollectionPage> {
        with(request) {
            return repository.loadPageItems(searchQuery, first, after)
        }
    }
}
