/*
 * Declares mapping a TrackPreviewRequest to a ContentPreview.Track through a Single.
 */
package radio.mappers

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentPreview
import trackrequests.TrackPreviewRequest

interface ZenvaLixPreviewMapperContract: SingleMapper<TrackPreviewRequest, ContentPreview.Track>
