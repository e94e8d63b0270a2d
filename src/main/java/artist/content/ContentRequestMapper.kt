/*
 * Turns an ArtistAlbumPageRequest into the repository's fetchArtistEpisodes call, passing
 * artistId, rootParentType and the request's sortingOptions as sortingOption, by name.
 */
package artist.content

import artist2.ArtistAlbumPageRequest
import zenvitor.ArtistRepository

internal class ContentRequestMapper(private val repository: ArtistRepository) :
    ContentRequestSource {
    override fun map(rawInfo: ArtistAlbumPageRequest) =
        rawInfo.let {
            repository
                .fetchArtistEpisodes(artistId = it.artistId, rootParentType = it.rootParentType, sortingOption = it.sortingOptions)
        }
}
