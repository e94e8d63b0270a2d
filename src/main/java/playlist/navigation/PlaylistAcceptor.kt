/*
 * Maps every playlist it receives to true, so any successful load counts as success.
 */
package playlist.navigation

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

object PlaylistAcceptor : Function<ContentPreview.MyPlaylist, Boolean> {
    override fun apply(it: ContentPreview.MyPlaylist): Boolean {
        return true
    }
}
