package album.list

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

class AlbumItemState(
    val album: ContentPreview.Album,
    private val position: Int,
    private val releaseYearAndTrackCount: String,
    val contentClickAction: (ContentItemClickedEvent) -> Unit,
    private val hasRights: Boolean,
    private val noRightsText: String,
    private val showNoRights: Boolean
) {

    /**
     * Holds the raw Int index, not formatted text.
     */
    val positionText: Int by lazy { position }

    val itemId by lazy { album.contentLink.id }

    val titleText by lazy { album.contentLink.title }

    val artistName: String by lazy { album.artistName }

    val coverUrl: String? by lazy { album.coverUrl }

    val artistLabel by lazy {
        artistName
    }

    /**
     * Falls back to noRightsText whenever the album is outside the subscription, whatever
     * hasRights is.
     */
    val subtitle by lazy {
        if (album.availableInSubscription) {
            releaseYearAndTrackCount
        } else noRightsText
    }

    /**
     * Needs both subscription availability and the item's own rights flag.
     */
    val isPlayable by lazy { album.availableInSubscription && hasRights }

    val showNoRightsLabel by lazy { isPlayable || showNoRights }
}
