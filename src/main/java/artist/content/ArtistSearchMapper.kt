/*
 * Turns an ArtistAppearsOnPageRequest into the repository's fetchArtistOverview call, passing its
 * artistId, rootParentType and sortingOption as named arguments.
 */
package artist.content

import artist2.ArtistAppearsOnPageRequest
import zenvitor.ArtistRepository

internal class ArtistSearchMapper(private val repository: ArtistRepository) : ArtistSearchSource {
    override fun map(rawInfo: ArtistAppearsOnPageRequest) =
        rawInfo.let {
            repository
                .fetchArtistOverview(artistId = it.artistId, rootParentType = it.rootParentType, sortedOption =  it.sortingOption)
        }
}
