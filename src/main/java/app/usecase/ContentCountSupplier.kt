/*
 * Implements SearchHistoryBuilder by returning the repository's getItemCount Single, so the count
 * and any error come straight from it.
 */
package app.usecase

import app.contentsource.ContentCollectionRepository
import io.reactivex.rxjava3.core.Single

class ContentCountSupplier(private val repository: ContentCollectionRepository) : SearchHistoryBuilder {
    override fun build(): Single<Int> {
        return repository.getItemCount()
    }
}
