package music.queue.playqueue

import app.core.function.SingleSupplier
import java.util.Optional
import music.content_api.contentItem.ContentPreview

/**
 * Supplies the current track's content preview once, as an Optional.
 */
interface CurrentTrackSource : SingleSupplier<Optional<ContentPreview.Track>>
