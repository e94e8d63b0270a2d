/*
 * Turns an ArtistSimilarArtistPageRequest into the repository's fetchArtistHeader call, passing
 * only artistId and rootParentType by name; no other request field is read.
 */
package artist.content

import artist2.ArtistSimilarArtistPageRequest
import zenvitor.ArtistRepository

internal class RootParentMapper(private val repository: ArtistRepository) : RootParentSource {
    override fun map(rawInfo: ArtistSimilarArtistPageRequest) =
        rawInfo.let {
            repository
                .fetchArtistHeader(artistId = it.artistId, rootParentType = it.rootParentType)
        }
}
