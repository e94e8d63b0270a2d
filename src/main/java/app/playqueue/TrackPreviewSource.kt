/*
 * Supplier of a Single list of track previews; PreviewTrackSource implements it.
 */
package app.playqueue

import app.core.function.SingleSupplier
import music.content_api.contentItem.ContentPreview

interface TrackPreviewSource : SingleSupplier<List<ContentPreview.Track>>
