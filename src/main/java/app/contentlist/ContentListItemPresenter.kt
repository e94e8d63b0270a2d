/*
 * Combines a ContentListItem with the display values chosen by ContentListItemPresenterFactory
 * into state for the row layout. It works out whether the row is the current track and whether
 * that track is playing. It forwards long clicks and context-menu clicks to the item's callback as
 * ContentItemClickedEvents carrying the preview and index.
 */
package app.contentlist

import music.page_ui.content_click.bus.ContentItemClickedEvent
import app.result.Result
import music.content_api.contentItem.ContentPreview

data class ContentListItemPresenter(
    val contentListItem: ContentListItem,
    val Title: String,
    val subTitle: String,
    val imageUrl: String,
    val internalIndex: Int,
    val showIndex: Boolean,
    val cornerRadius: Float,
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val contextMenuIsAvailable: Boolean
) {
    // Same track id and same parent link id as the current track
    val isSameTrack: Boolean = contentListItem.currentTrackState.run {
        // This is computed once, at construction. A new track state therefore needs a new
        // presenter, which each bind supplies. Two null parent links count as equal, while the
        // same trackId under a different parent gives false.
        when {
            track.isPresent -> {
                track.get().let { currentTrackTrack ->
                    contentListItem.contentPreview.let { contentPreviewTrack ->
                        contentPreviewTrack is ContentPreview.Track &&
                                contentPreviewTrack.trackId == currentTrackTrack.trackId &&
                                contentPreviewTrack.contentLink.parentLink?.id == currentTrackTrack.contentLink.parentLink?.id

                    }
                }
            }
            else -> false
        }
    }

    /**
     * Only a Result.Success state counts as playing; any other result gives false, even for the
     * same track.
     */
    val isPlaying = isSameTrack &&
            contentListItem.currentTrackState.result is Result.Success


    /**
     * Most preview types get an empty subtitle, so this is false for them.
     */
    val hasSubtitle = subTitle.isNotEmpty()

    /**
     * Both click handlers do nothing when contextMenuIsAvailable is false.
     */
    fun onLongClick() {
        if (contextMenuIsAvailable.not()) return
        clickAction(ContentItemClickedEvent(contentListItem.contentPreview, internalIndex, ContentItemClickedEvent.EventType.LongClick))
    }

    fun onContextMenuClick() {
        if (contextMenuIsAvailable.not()) return
        clickAction(ContentItemClickedEvent(contentListItem.contentPreview, internalIndex, ContentItemClickedEvent.EventType.ContextMenu))
    }

}
