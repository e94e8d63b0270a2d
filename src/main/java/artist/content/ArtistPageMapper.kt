/*
 * Maps ArtistCollectionParameters onto the repository's fetchArtistSongs call, forwarding link,
 * first and after positionally.
 */
package artist.content

import artist2.ArtistCollectionParameters
import zenvitor.ArtistRepository

internal class ArtistPageMapper(private val repository: ArtistRepository) : ArtistPageSource {
    override fun map(rawInfo: ArtistCollectionParameters) =
        rawInfo.let {
            // Only three arguments are passed, so the parameters' sorting has no effect on this
            // request.
            repository
                .fetchArtistSongs(
                    it.artistLink,
                    it.first, it.after
                )
        }
}
