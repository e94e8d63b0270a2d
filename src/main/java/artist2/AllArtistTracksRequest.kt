/*
 * Request for an artist's tracks, with a nullable after value and sorting that defaults to
 * popularity.
 */
package artist2

import music.content_api.contentItem.ContentLink
import sort.SortOrder

data class AllArtistTracksRequest(
    val artistLink: ContentLink.Artist,
    val after: String?,
    val sorting: SortOrder = SortOrder.POPULARITY
) {

}
