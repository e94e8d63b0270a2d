package music.queue.playqueue

import app.core.function.ObservableSupplier
import java.util.Optional
import music.content_api.contentItem.ContentPreview

/**
 * Streams the preview of the track that plays now, empty when nothing plays.
 */
interface CurrentPreviewTrackSource : ObservableSupplier<Optional<ContentPreview.Track>>
