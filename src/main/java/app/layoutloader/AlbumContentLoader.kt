package app.layoutloader

import io.reactivex.rxjava3.internal.operators.single.q_2
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface AlbumContentLoader {
    /**
     * The result is star-projected, so callers get no typed payload from this call.
     */
    fun loadAlbumContent(id: String, link: ContentLink?, rootParentType: RootParentType): q_2<*>
}
