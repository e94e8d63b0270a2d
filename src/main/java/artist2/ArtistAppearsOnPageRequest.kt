/*
 * Appears-on page request made of an artist id, a root parent type and a sort option.
 */
package artist2

import music.content_api.contentItem.RootParentType
import sort.SortOrder

data class ArtistAppearsOnPageRequest(
    val rootParentType: RootParentType,
    val artistId: String,
    val sortingOption: SortOrder
) {
}
