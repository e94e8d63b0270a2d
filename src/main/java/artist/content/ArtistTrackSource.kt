/*
 * Declares how an ArtistLinkRequest resolves to an artist content link, with fetch as a default
 * alias that simply calls map.
 */
package artist.content

import app.core.function.SingleMapper
import artist2.ArtistLinkRequest
import music.content_api.contentItem.ContentLink

interface ArtistTrackSource : SingleMapper<ArtistLinkRequest, ContentLink.Artist> {
    fun fetch(request: ArtistLinkRequest) = map(request)
}
