/*
 * Identifies an artist by id; when no parent link is given, the root parent type defaults to
 * DEEPLINK.
 */
package artist2

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

data class ArtistLinkRequest(
    val artistId: String,
    val parentLink: ContentLink? = null,
    val rootParentType: RootParentType = RootParentType.DEEPLINK,
)
