/*
 * Sorts MyPlaylist entries by lastModified in descending order by swapping the arguments to
 * compareValues, so a null lastModified sorts last.
 */
package app.playlist.ops

import music.content_api.contentItem.ContentPreview

class LastModifiedComparator : Comparator<ContentPreview.MyPlaylist> {

    override fun compare(playlist1: ContentPreview.MyPlaylist, playlist2: ContentPreview.MyPlaylist): Int {
        return compareValues(playlist2.playlist.lastModified, playlist1.playlist.lastModified)
    }
}
