package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink
import requests.RequestOptions

interface ArtistTracksLoader {
    /**
     * Takes the same inputs as the songs loader, but loads tracks.
     */
    fun loadTracks(link: ContentLink.Artist, pageSize: Int, sort: String, request: RequestOptions?): n_2<*, *>
}
