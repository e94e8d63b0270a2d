/*
 * Pairs a playlist preview with one page of its collection content so both travel as one value.
 */
package playlistmodel

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class PlaylistTracksWithPreview(
    val playlistPreview: ContentPreview.Playlist,
    val contentCollectionPage: ContentCollectionPage
)
