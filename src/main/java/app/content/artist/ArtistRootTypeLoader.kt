package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.RootParentType
import requests.RequestOptions

interface ArtistRootTypeLoader {
    /**
     * Loads a page URL for the given root type; request may be null.
     */
    fun loadRootType(pageUrl: String, rootParentType: RootParentType, request: RequestOptions?): n_2<*, *>
}
