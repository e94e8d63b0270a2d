package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.RootParentType

interface ArtistRootTypeSource {
    /**
     * Same as ArtistRootTypeLoader, but without request options.
     */
    fun loadRootType(pageUrl: String, rootParentType: RootParentType): n_2<*, *>
}
