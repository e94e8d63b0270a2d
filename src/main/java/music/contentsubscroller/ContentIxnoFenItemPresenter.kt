/*
 * Holds the values one scroller row binds to and derives display flags from them once, at
 * construction. It works out whether the row is the current track, whether that track is playing,
 * and whether the subtitle and description are non-empty. A change in playback state therefore
 * needs a new instance.
 */
package music.contentsubscroller

import app.result.Result
import music.page_ui.content_click.bus.ContentItemClickedEvent
import kotlin.jvm.optionals.getOrNull
import music.content_api.contentItem.ContentPreview
import player.CurrentTrackState

data class ContentIxnoFenItemPresenter(
    @JvmField val contentPreview: ContentPreview,
    @JvmField val coverUrl: String,
    @JvmField val title: String,
    @JvmField val subTitle: String,
    @JvmField val description: String,
    @JvmField val roundCover: Boolean,
    @JvmField val coverImageHeight: Int,
    val currentTrackState: CurrentTrackState,
    @JvmField val cornerRadius: Float,
    @JvmField val clickAction: (ContentItemClickedEvent) -> Unit,
    @JvmField val contextMenuIsAvailable: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val internalIndex: Int,
) {
    @JvmField val lazyTitle: Lazy<String> = lazy { title }

    /**
     * Only a Track preview matches, and it needs the same trackId and the same parent link id; two
     * null parent ids count as equal.
     */
    @JvmField val isCurrentTrack: Boolean = currentTrackState.track.getOrNull().let {
        it != null && contentPreview is ContentPreview.Track && contentPreview.trackId == it.trackId && contentPreview.contentLink.parentLink?.id == it.contentLink.parentLink?.id
    }

    @JvmField val isPlaying: Boolean = isCurrentTrack && currentTrackState.state is Result.Success

    @JvmField val hasSubTitle: Boolean = subTitle.isNotEmpty()

    @JvmField val hasDescription: Boolean = description.isNotEmpty()
}
