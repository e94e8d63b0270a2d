package music.contentsubscroller

import app.result.Result
import music.page_ui.content_click.bus.ContentItemClickedEvent
import kotlin.jvm.optionals.getOrNull
import music.content_api.contentItem.ContentPreview
import player.CurrentTrackState

data class ContentIxnoFenItemPresenter(
    val contentPreview: ContentPreview,
    val coverUrl: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val roundCover: Boolean,
    val coverImageHeight: Int,
    val currentTrackState: CurrentTrackState,
    val cornerRadius: Float,
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val contextMenuIsAvailable: Boolean,
    val maxLines: Int,
    val internalIndex: Int,
) {
    val lazyTitle: Lazy<String> = lazy { title }

    /**
     * Current only when both the track id and the parent link id match, so the same track under
     * another parent is not current.
     */
    val isCurrentTrack: Boolean = currentTrackState.track.getOrNull().let {
        it != null && contentPreview is ContentPreview.Track && contentPreview.trackId == it.trackId && contentPreview.contentLink.parentLink?.id == it.contentLink.parentLink?.id
    }

    /**
     * Playing also requires the player state to be a Result.Success.
     */
    val isPlaying: Boolean = isCurrentTrack && currentTrackState.state is Result.Success

    val hasSubTitle: Boolean = subTitle.isNotEmpty()

    val hasDescription: Boolean = description.isNotEmpty()
}
