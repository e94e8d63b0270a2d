/*
 * Declares a loader that fetches a playlist by id, root parent link and root parent type,
 * returning a Single of unspecified type.
 */
package app.radio

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface PlaylistLoader {

    fun loadPlaylist(
        id: String,
        rootParentLink: ContentLink?,
        rootParentType: RootParentType,
    ): Single<*>
}
