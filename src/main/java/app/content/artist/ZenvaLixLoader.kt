package app.content.artist

import io.reactivex.rxjava3.core.Single
import artist2.ArtistPage
import music.content_api.contentItem.ContentLink

interface ZenvaLixLoader {
    /**
     * Starts from an artist link, unlike the radio sources that take ZenvaLix links.
     */
    fun fetchOverview(artist: ContentLink.Artist): Single<ArtistPage>
}
