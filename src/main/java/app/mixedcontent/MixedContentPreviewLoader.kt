/*
 * Fulfils the mixed-content preview use case by handing each ContentPreview.MixedContent to the
 * preview source and returning its Single unchanged.
 */
package app.mixedcontent

import content.preview.source.MixedContentPreviewSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import java.util.Optional

class MixedContentPreviewLoader(
    val mixedContentRepository: MixedContentPreviewSource,
) : MixedContentPreviewUseCase {

    override fun map(value: ContentPreview.MixedContent): Single<Optional<ContentPreview>> {
        return mixedContentRepository.loadPreview(value)
    }
}
