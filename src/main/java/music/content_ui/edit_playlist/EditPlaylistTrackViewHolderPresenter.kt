/*
 * Holds what one track row displays, together with the callback that removes it.
 */
package music.content_ui.edit_playlist

import music.content_api.contentItem.ContentPreview

data class EditPlaylistTrackViewHolderPresenter(
    val id: String,
    @JvmField val title: String,
    @JvmField val imageUrl: String?,
    @JvmField val description: String,
    @JvmField val deleteAction: () -> Unit
) {
    /**
     * Takes the title from the track's content link, the description from its artist link title
     * and the image from its cover URL.
     */
    constructor(
        id: String,
        track: ContentPreview.Track,
        deleteAction: RemoveTrackAction
    ) : this(
        id,
        track.contentLink.title,
        track.coverUrl,
        track.artistLink.title,
        deleteAction
    )
}
