/*
 * Orders MyPlaylist entries by added date, descending. A favourite uses favoriteAt; any other type
 * uses the playlist's createdDate.
 */
package app.playlist.ops

import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType

class RecentlyAddedComparator : Comparator<ContentPreview.MyPlaylist> {

    override fun compare(playlist1: ContentPreview.MyPlaylist, playlist2: ContentPreview.MyPlaylist): Int {
        val thisAddedDate = when (playlist2.type) {
            MyPlaylistType.FAVOURITE -> playlist2.favoriteAt
            else -> playlist2.playlist.createdDate
        }
        val otherAddedDate = when (playlist1.type) {
            MyPlaylistType.FAVOURITE -> playlist1.favoriteAt
            else -> playlist1.playlist.createdDate
        }
        // Comparing the second argument's date with the first's reverses the order, and a null
        // date sorts after non-null ones.
        return compareValues(thisAddedDate, otherAddedDate)
    }
}
