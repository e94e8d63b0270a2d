package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink
import requests.RequestOptions

interface ArtistPagedLoader {
    /**
     * nextUrl selects the page to load; request may be null.
     */
    fun loadPage(link: ContentLink.Artist, pageSize: Int, nextUrl: String, request: RequestOptions?): n_2<*, *>
}
