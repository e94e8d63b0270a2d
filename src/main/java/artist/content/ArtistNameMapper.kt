/*
 * Resolves an artist link to its ContentPreview.Artist by passing the link unchanged to the
 * repository's getArtistPreview and returning that Single.
 */
package artist.content

import zenvitor.ArtistRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

internal class ArtistNameMapper(private val repository: ArtistRepository) : ArtistNameSource {
    override fun map(rawInfo: ContentLink.Artist): Single<ContentPreview.Artist> =
        rawInfo.let { repository.getArtistPreview(it) }
}
