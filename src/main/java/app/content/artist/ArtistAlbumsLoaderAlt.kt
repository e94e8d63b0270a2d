package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.RootParentType
import requests.RequestOptions

interface ArtistAlbumsLoaderAlt {
    /**
     * Same signature as ArtistAlbumsLoader; as a separate type it can be bound independently.
     */
    fun loadAlbums(pageUrl: String, rootParentType: RootParentType, request: RequestOptions?): n_2<*, *>
}
