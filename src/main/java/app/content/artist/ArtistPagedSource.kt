package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink
import requests.RequestOptions

interface ArtistPagedSource {
    /**
     * Same inputs as ArtistPagedLoader, exposed as fetchPage on a separate type.
     */
    fun fetchPage(link: ContentLink.Artist, pageSize: Int, nextUrl: String, request: RequestOptions?): n_2<*, *>
}
