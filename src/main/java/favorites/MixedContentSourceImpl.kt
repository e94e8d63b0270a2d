/*
 * Exposes the repository's content stream as this source's build result, with no extra
 * transformation.
 */
package favorites

import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview

class MixedContentSourceImpl(val repository: ContentRepository) : MixedContentSource {
    override fun build(): Observable<List<ContentPreview.MixedContent>> = this.repository.observeContent()
}
