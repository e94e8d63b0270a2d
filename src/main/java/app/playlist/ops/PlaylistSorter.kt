/*
 * Returns a sorted copy of a MyPlaylist list for one of three modes: title with a Danish-locale
 * Collator, last modified, or date added, using the comparators defined alongside.
 */
package app.playlist.ops

import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption.Mode
import java.text.Collator
import java.util.Locale

/**
 * Created once at file level and reused by every title sort, so titles compare by Danish collation
 * rules instead of raw code points.
 */
val danishCollator: Collator = Collator.getInstance(Locale("da", "DK"))

object PlaylistSorter {
fun sortPlaylists(
    playlists: List<ContentPreview.MyPlaylist>,
    sort: Mode
): List<ContentPreview.MyPlaylist> {

    val titleComparator: Comparator<ContentPreview.MyPlaylist> = compareBy(danishCollator) { it.playlist.contentLink.title }
    val lastModifiedComparator = LastModifiedComparator()
    val recentlyAddedComparator = RecentlyAddedComparator()

    // Returns a new sorted list; the passed list keeps its order.
    return when (sort) {
        // sortedWith is stable, so entries with equal titles or dates keep their input order.
        Mode.TITLE -> playlists.sortedWith(titleComparator)
        Mode.LAST_UPDATED -> playlists.sortedWith(lastModifiedComparator)
        Mode.LAST_ADDED -> playlists.sortedWith(recentlyAddedComparator)
    }
}
}
