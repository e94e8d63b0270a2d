/*
 * Used as an Rx map step over a content collection page. It picks the MyPlaylist previews out of
 * the page items, saves them through the store's local source and passes the page on unchanged.
 * Other preview types are skipped, and a page with none saves an empty list.
 */
package app.playlist.data2

import io.reactivex.rxjava3.functions.Function
import java.util.ArrayList
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

class MyPlaylistsCollector(private val store: PlaylistRepositoryImpl) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        val page = obj as ContentCollectionPage
        val collection = page.page.items
        val playlists = ArrayList<ContentPreview.MyPlaylist>()
        for (preview in collection) {
            val playlist = if (preview is ContentPreview.MyPlaylist) preview else null
            if (playlist != null) {
                playlists.add(playlist)
            }
        }
        this.store.localSource.savePlaylists(playlists)
        return page
    }
}
