/*
 * Turns an ArtistTracksPageRequest into the repository's fetchArtistHighlights call, passing
 * artistId, rootParentType and the request's sortingOptions field as sortingOption, all by name.
 */
package artist.content

import artist2.ArtistTracksPageRequest
import zenvitor.ArtistRepository

internal class PlaylistItemsMapper(private val repository: ArtistRepository) : PlaylistItemsSource {
    override fun map(rawInfo: ArtistTracksPageRequest) =
        rawInfo.let {
           repository
               .fetchArtistHighlights(
               artistId =  it.artistId,
               rootParentType = it.rootParentType,
               sortingOption = it.sortingOptions
           )
        }
}
