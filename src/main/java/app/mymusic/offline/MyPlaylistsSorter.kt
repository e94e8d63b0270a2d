/*
 * Casts each untyped element to MyPlaylist and sorts the list with PlaylistSorter using the
 * default playlist sorting option.
 */
package app.mymusic.offline

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import app.playlist.ops.PlaylistSorter

object MyPlaylistsSorter :
        Function<List<*>, List<ContentPreview.MyPlaylist>> {
    override fun apply(it: List<*>): List<ContentPreview.MyPlaylist> {
        return PlaylistSorter.sortPlaylists(
            playlists = it.mapIndexed { _, playlist -> playlist as ContentPreview.MyPlaylist },
            sort = SettingsConstant.MyPlaylistSortingOption.defaultValue
        )
    }
}
