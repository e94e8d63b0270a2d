/*
 * Similar-artists request that needs only an artist id and a root parent type, with no sorting.
 */
package artist2

import music.content_api.contentItem.RootParentType

data class ArtistSimilarArtistPageRequest(
    val artistId: String,
    val rootParentType: RootParentType
) {

}
