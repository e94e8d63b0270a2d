/*
 * Holds a playlist's preview, one page of its tracks, and its counts and timing values;
 * lastModified may be null, cacheExpirationTime may not.
 */
package playlistmodel

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

import app.format.DoubleFormatter

data class PlaylistPage(
    val preview: ContentPreview.Playlist,
    val tracks: ContentCollectionPage,
    val trackCount: Int,
    val followers: Int,
    val duration: Int,
    val lastModified: DoubleFormatter?,
    val cacheExpirationTime: DoubleFormatter,

)
