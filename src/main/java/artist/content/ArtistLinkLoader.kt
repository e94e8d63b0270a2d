/*
 * Fetches the ArtistPage for an artist content link by delegating directly to the repository's
 * getArtistCollection, with no transformation.
 */
package artist.content

import artist2.ArtistPage
import zenvitor.ArtistRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

class ArtistLinkLoader(private val repository: ArtistRepository) : ArtistLinkSource {
    override fun map(rawInfo: ContentLink.Artist): Single<ArtistPage> =
        repository.getArtistCollection(rawInfo)
}
