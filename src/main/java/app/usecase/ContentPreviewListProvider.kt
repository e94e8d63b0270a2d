/*
 * Implements ContentPreviewListSupplier by returning the source's getContentPreviews Observable
 * directly. Each call to build calls getContentPreviews anew.
 */
package app.usecase

import app.contentsource.ContentPreviewSource
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview

class ContentPreviewListProvider(private val repository: ContentPreviewSource) : ContentPreviewListSupplier {
    override fun build(): Observable<List<ContentPreview>> {
        return repository.getContentPreviews()
    }
}
