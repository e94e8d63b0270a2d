/*
 * Turns a list of downloaded playlist collections into screen rows: an optional large title, then
 * one playlist row per collection in the order given by the request's sort order. The parent use
 * case supplies the string resolver used for the title. The result carries both the rows and the
 * sorted playlists, so callers can reach the playlists without unpacking rows.
 */
package playlists

import app.listitem.ListItem
import app.playlist.ops.PlaylistSorter
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.model.DownloadableCollection
import playlistmodels.DownloadedPlaylistsRequest
import playlistmodels.DownloadedPlaylistsResult

class DownloadedPlaylistsMapper(
    val input: DownloadedPlaylistsRequest,
    val parent: DownloadedPlaylistsUseCaseImpl
) : Function<List<DownloadableCollection.PlaylistsDownloadableCollection>, DownloadedPlaylistsResult> {
    override fun apply(downloadedPlaylists: List<DownloadableCollection.PlaylistsDownloadableCollection>): DownloadedPlaylistsResult {
        val items = ArrayList<ListItem>()

        if (!input.hideTitle) {
            val title = parent.resources.getString(com.e247.telmore.R.string.Playlists)
            items.add(
                ListItem.LargeTitleItem(
                    title,
                    false
                )
            )
        }

        var index = 0
        // Each collection contributes only its favoritePlaylistPreview; the position passed by
        // mapIndexed is ignored.
        val playlists = PlaylistSorter.sortPlaylists(downloadedPlaylists.mapIndexed { _, downloadableCollection ->
            downloadableCollection.favoritePlaylistPreview
        }, input.sortOrder)

        for (playlist in playlists) {
            // Every sorted preview must be a MyPlaylist for this cast; index counts 0, 1, 2 across
            // playlists only, so the title row does not shift it.
            val listItem = ListItem.MyPlaylistListItem(playlist as ContentPreview.MyPlaylist, index++, input.itemMode)
            items.add(listItem)
        }

        return DownloadedPlaylistsResult(items.toList(), playlists)
    }
}
