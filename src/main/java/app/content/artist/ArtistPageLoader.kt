package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink

interface ArtistPageLoader {
    /**
     * Same as ArtistPagedLoader, but without a request options parameter.
     */
    fun loadPage(link: ContentLink.Artist, pageSize: Int, nextUrl: String): n_2<*, *>
}
