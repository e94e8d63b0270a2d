/*
 * Contract that maps mixed content to an optional ContentPreview through SingleMapper.
 */
package app.mixedcontent

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentPreview
import java.util.Optional

interface MixedContentPreviewUseCase :
    SingleMapper<ContentPreview.MixedContent, Optional<ContentPreview>>
