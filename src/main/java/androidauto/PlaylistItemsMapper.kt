package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.DownloadableCollection

class PlaylistItemsMapper(
    val owner: PlaylistsLoader,
    val sourceId: String,
) : Function<List<DownloadableCollection.PlaylistsDownloadableCollection>, List<BrowserItem>> {

    /**
     * Each downloaded playlist becomes one group under sourceId, whose children are its downloaded
     * tracks. Order and count follow the input, so an empty list gives no rows.
     */
    override fun apply(playlists: List<DownloadableCollection.PlaylistsDownloadableCollection>): List<BrowserItem> {
        return playlists.map {
            val playlist = it.favoritePlaylistPreview.playlist
            BrowserItem.Group(
                id = playlist.contentLink.id,
                parentId = sourceId,
                title = playlist.contentLink.title,
                children = owner.mapper.execute(playlist.contentLink.id),
                coverUrl = playlist.coverUrl
            )
        }
    }
}
