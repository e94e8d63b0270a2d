/*
 * Turns an ArtistSinglesPageRequest into the repository's fetchArtistTracks call, passing
 * artistId, rootParentType and the request's sortingOptions as sortingOption, by name.
 */
package artist.content

import artist2.ArtistSinglesPageRequest
import zenvitor.ArtistRepository

internal class ArtistTopMapper(private val repository: ArtistRepository) : ArtistTopSource {
    override fun map(rawInfo: ArtistSinglesPageRequest) =
        rawInfo.let {
            repository
                .fetchArtistTracks(
                    artistId = it.artistId, rootParentType = it.rootParentType, sortingOption = it.sortingOptions
            )
        }
}
