package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink
import requests.RequestOptions

interface ArtistSongsLoader {
    /**
     * Loads an artist's songs with the given page size and sort; request may be null.
     */
    fun loadSongs(link: ContentLink.Artist, pageSize: Int, sort: String, request: RequestOptions?): n_2<*, *>
}
