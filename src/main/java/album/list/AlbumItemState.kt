/*
 * Holds one album row's display values, each computed lazily from the album preview and the
 * caller's strings and flags.
 */
package album.list

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

class AlbumItemState(
    @JvmField val album: ContentPreview.Album,
    @JvmField val position: Int,
    private val releaseYearAndTrackCount: String,
    @JvmField val contentClickAction: (ContentItemClickedEvent) -> Unit,
    private val hasRights: Boolean,
    private val noRightsText: String,
    private val showNoRights: Boolean
) {

    @JvmField val positionText = lazy { position }

    val itemId by lazy { album.contentLink.id }

    @JvmField val titleText = lazy { album.contentLink.title }

    val artistName: String by lazy { album.artistName }

    @JvmField val coverUrl = lazy { album.coverUrl }

    @JvmField val artistLabel = lazy {
        artistName
    }

    /**
     * Albums outside the subscription show the no-rights text in place of the release year and
     * track count.
     */
    @JvmField val subtitle = lazy {
        if (album.availableInSubscription) {
            releaseYearAndTrackCount
        } else noRightsText
    }

    @JvmField val isPlayable = lazy { album.availableInSubscription && hasRights }

    /**
     * True only when the caller enabled the label and the album is not playable, meaning it is
     * outside the subscription or lacks rights.
     */
    @JvmField val showNoRightsLabel = lazy { !isPlayable.value && showNoRights }
}
