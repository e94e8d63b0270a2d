/*
 * Declares one lookup that resolves an artist id, an optional ContentLink and a root parent type
 * to a ContentLink.Artist.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface ArtistRootLoader {
    fun fetchArtistLink(artistId: String, link: ContentLink?, rootParentType: RootParentType): Single<ContentLink.Artist>
}
