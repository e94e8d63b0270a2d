/*
 * Loads the playable form of an artist by handing the artist link unchanged to the repository's
 * getArtistPlayable and returning that Single as it is.
 */
package artist.content

import zenvitor.ArtistRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

internal class ArtistDetailsLoader(private val repository: ArtistRepository) : ArtistDetailsSource {
    override fun map(rawInfo: ContentLink.Artist): Single<ContentPlayable.Artist> =
        rawInfo.let { repository.getArtistPlayable(it) }
}
