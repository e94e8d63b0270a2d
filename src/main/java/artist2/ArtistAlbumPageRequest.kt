/*
 * Album page request made of an artist id, a root parent type and a required sort order.
 */
package artist2

import music.content_api.contentItem.RootParentType
import sort.SortOrder

data class ArtistAlbumPageRequest(
    val rootParentType: RootParentType,
    val artistId: String,
    val sortingOptions: SortOrder
) {}
