/*
 * Maps ArtistCollectionParameters onto the repository's fetchArtistSingles call, forwarding link,
 * first, after and sorting positionally in that order.
 */
package artist.content

import artist2.ArtistCollectionParameters
import zenvitor.ArtistRepository

internal class ZenvaLixMapper(private val repository: ArtistRepository) : ZenvaLixSource {
    override fun map(rawInfo: ArtistCollectionParameters) =
        rawInfo.let {
            repository
                .fetchArtistSingles(
                    it.artistLink, it.first, it.after, it.sorting
                )
        }
}
