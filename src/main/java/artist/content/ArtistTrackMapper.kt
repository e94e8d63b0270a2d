/*
 * Resolves an ArtistLinkRequest to an artist content link through the repository's
 * resolveArtistLink, forwarding artistId, parentLink and rootParentType by name.
 */
package artist.content

import artist2.ArtistLinkRequest
import zenvitor.ArtistRepository

internal class ArtistTrackMapper(private val repository: ArtistRepository) : ArtistTrackSource {
    override fun map(rawInfo: ArtistLinkRequest) =
        rawInfo.let {
            repository
                .resolveArtistLink(artistId = it.artistId, parentLink= it.parentLink, rootParentType = it.rootParentType)
        }
}
