/*
 * One page of favourite albums with its next-page cursor and a delta token that is visible only
 * inside the module.
 */
package music.favourites

import music.content_api.contentItem.ContentPreview

data class MyAlbumsPage(
    val items: List<ContentPreview.FavouriteAlbum>,
    val hasNextPage: Boolean,
    val nextPageCursor: String?,
    internal val deltaToken: String
)
