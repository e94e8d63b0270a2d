/*
 * Maps ArtistCollectionParameters onto the repository's fetchArtistAppearances call, forwarding
 * the link, first, after and sorting fields positionally in that order.
 */
package artist.content

import artist2.ArtistCollectionParameters
import zenvitor.ArtistRepository

internal class ArtistAlbumMapper(private val repository: ArtistRepository) : ArtistAlbumSource {
    override fun map(rawInfo: ArtistCollectionParameters) =
        rawInfo.let {
            repository
            .fetchArtistAppearances(
                it.artistLink, it.first, it.after, it.sorting
            )
        }
}
