/*
 * Declares loading of album content from an id, an optional link and a root parent type.
 */
package app.layoutloader

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

interface AlbumContentLoader {
    fun loadAlbumContent(id: String, link: ContentLink?, rootParentType: RootParentType): SingleResumeNext<*>
}
