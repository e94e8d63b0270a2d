package app.renvomex.model

import music.content_api.contentItem.ContentLink
import sort.SortOrder

/** One page of an album artist's albums: its size, the cursor that it follows and the order. */
data class ArtistAlbumsRequest(
    val artistAlbum: ContentLink.AlbumArtistAlbum,
    val first: Int,
    val after: String?,
    val page: SortOrder
)
