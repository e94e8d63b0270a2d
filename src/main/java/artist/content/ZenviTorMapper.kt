/*
 * Maps ArtistCollectionParameters onto the repository's fetchArtistFeatured call, forwarding link,
 * first, after and sorting positionally; PageFetchFunction issues the same call per page.
 */
package artist.content

import artist2.ArtistCollectionParameters
import zenvitor.ArtistRepository

internal class ZenviTorMapper(private val repository: ArtistRepository) : ZenviTorSource {
    override fun map(rawInfo: ArtistCollectionParameters) =
        rawInfo.let {
            repository
                .fetchArtistFeatured(
                    it.artistLink, it.first, it.after, it.sorting
                )
        }
}
