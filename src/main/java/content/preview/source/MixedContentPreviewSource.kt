/*
 * Declares one call that turns mixed content into a preview, emitted once as an Optional, so the
 * preview may be absent.
 */
package content.preview.source

import io.reactivex.rxjava3.core.Single
import java.util.Optional
import music.content_api.contentItem.ContentPreview

interface MixedContentPreviewSource {

    fun loadPreview(
        mixedContent: ContentPreview.MixedContent
    ): Single<Optional<ContentPreview>>
}
