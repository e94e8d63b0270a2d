package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.RootParentType
import requests.RequestOptions

interface ArtistAlbumsLoader {
    /**
     * Loads albums starting from a page URL; request may be null.
     */
    fun loadAlbums(pageUrl: String, rootParentType: RootParentType, request: RequestOptions?): n_2<*, *>
}
