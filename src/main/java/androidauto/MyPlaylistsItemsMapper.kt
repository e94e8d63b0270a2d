/*
 * Maps a playlist list to browser items through loader.sortingSource.createItem, using the list
 * index as position, the request's parentId as parent and isPlayable set to false. Playlists for
 * which createItem returns null are dropped, and the other items keep their original index.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class MyPlaylistsItemsMapper(
    private val loader: MyPlaylistsLoader,
    private val request: MyPlaylistsRequest
): Function<List<ContentPreview.Playlist>, List<BrowserItem>> {

    override fun apply(
        playlists: List<ContentPreview.Playlist>
    ): List<BrowserItem> {
        return playlists.mapIndexedNotNull { index, playlist ->
            loader
                .sortingSource
                .createItem(
                    position = index,
                    parentId = request.parentId,
                    contentPreview = playlist,
                    isPlayable = false
                )
        }
    }

}
