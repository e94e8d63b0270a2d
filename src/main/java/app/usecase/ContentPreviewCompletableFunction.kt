/*
 * Implements ContentPreviewRepository by handing each given ContentPreview to the source's
 * saveContentPreview and returning that Completable, so completion and errors come from the
 * source.
 */
package app.usecase

import app.contentsource.ContentPreviewSource
import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.ContentPreview

class ContentPreviewCompletableFunction(private val repository: ContentPreviewSource) : ContentPreviewRepository {
    override fun map(contentPreview: ContentPreview): Completable {
        return repository.saveContentPreview(contentPreview)
    }
}
