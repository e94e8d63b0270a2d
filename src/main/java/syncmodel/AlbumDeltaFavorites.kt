package syncmodel

import music.content_api.contentItem.ContentPreview

/**
 * The changes to the favourite albums that came with [deltaToken]: ids removed and albums added.
 * [fullRefresh] marks a delta that replaces the whole list.
 */
data class AlbumDeltaFavorites(
    val deltaToken: String,
    val deleted: List<String>,
    val added: List<ContentPreview.FavouriteAlbum>,
    val fullRefresh: Boolean = false,
)
