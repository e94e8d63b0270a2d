package music.queue.playqueue

import io.reactivex.rxjava3.core.Single
import java.util.Optional
import music.content_api.contentItem.ContentPreview

/**
 * The track that plays now, once: the preview that the playing-track stream holds when asked, empty
 * when nothing plays.
 */
class CurrentTrackSingle(private val source: CurrentPreviewTrackSource) : CurrentTrackSource {
    override fun build(): Single<Optional<ContentPreview.Track>> = source.build().map<Optional<ContentPreview.Track>> { it }.first(Optional.empty())
}
