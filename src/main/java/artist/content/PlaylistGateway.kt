package artist.content

import artist2.ArtistCollectionParameters
import zenvitor.ArtistRepository

/**
 * A GatewaySource that keeps the repository it was built with.
 */
internal class PlaylistGateway(val repository: ArtistRepository) : GatewaySource {
    /**
     * Passes link, page size and cursor positionally to fetchArtistSongs, which takes no sorting.
     */
    override fun map(rawInfo: ArtistCollectionParameters) =
        rawInfo.let {
            repository.fetchArtistSongs(it.artistLink, it.first, it.after)
        }
}
