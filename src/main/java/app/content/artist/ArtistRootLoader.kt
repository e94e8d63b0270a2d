package app.content.artist

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

internal interface ArtistRootLoader {
    /**
     * Accepts any ContentLink rather than only an artist link.
     */
    fun loadRoot(pageUrl: String, link: ContentLink, rootParentType: RootParentType): n_2<*, *>
}
