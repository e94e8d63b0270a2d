/*
 * Maps ArtistCollectionParameters onto the repository's fetchArtistAlbums call, forwarding link,
 * first, after and sorting positionally in that order.
 */
package artist.content

import artist2.ArtistCollectionParameters
import zenvitor.ArtistRepository

internal class ArtistBioMapper(private val repository: ArtistRepository) : ArtistBioSource {
    override fun map(rawInfo: ArtistCollectionParameters) =
        rawInfo.let {
            repository.fetchArtistAlbums(
                it.artistLink, it.first, it.after, it.sorting
            )
        }
}
