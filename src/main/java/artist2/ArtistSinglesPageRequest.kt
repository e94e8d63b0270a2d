/*
 * Singles page request made of an artist id, a root parent type and a sort order.
 */
package artist2

import music.content_api.contentItem.RootParentType
import sort.SortOrder

data class ArtistSinglesPageRequest(
    val artistId: String,
    val rootParentType: RootParentType,
    val sortingOptions: SortOrder
)
