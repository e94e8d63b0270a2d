/*
 * Declares one asynchronous lookup that turns an artist link into a single ContentPlayable.Artist.
 */
package app.content.artist

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_api.contentItem.ContentLink

interface ArtistLoader {
    fun fetchTopTracks(artist: ContentLink.Artist): Single<ContentPlayable.Artist>
}
