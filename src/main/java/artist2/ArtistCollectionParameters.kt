/*
 * Paging parameters for an artist collection, defaulting to 50 items, no after value and default
 * sorting.
 */
package artist2

import music.content_api.contentItem.ContentLink
import sort.SortOrder

data class ArtistCollectionParameters(
    val artistLink: ContentLink.Artist,
    val first: Int = 50,
    val after: String? = null,
    val sorting: SortOrder = SortOrder.DEFAULT
) {

}
