package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.RootParentType
import requests.RequestOptions

interface ArtistRootTypePagedSource {
    /**
     * Same inputs as ArtistRootTypeLoader, under a distinct interface.
     */
    fun loadRootTypePage(pageUrl: String, rootParentType: RootParentType, request: RequestOptions?): n_2<*, *>
}
