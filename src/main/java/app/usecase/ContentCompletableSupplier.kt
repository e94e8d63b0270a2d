/*
 * Implements ClearHistoryUseCase by returning the Completable from the source's
 * clearContentPreviews, adding no behaviour of its own.
 */
package app.usecase

import app.contentsource.ContentPreviewSource
import io.reactivex.rxjava3.core.Completable

class ContentCompletableSupplier(private val repository: ContentPreviewSource) : ClearHistoryUseCase {

    override fun build(): Completable {
        return repository.clearContentPreviews()
    }
}
