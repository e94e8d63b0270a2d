/*
 * On each invoke, returns the given content items reordered by sortAlbumTracks, computed again
 * every time.
 */
package app.playback.items

import app.concurrency.sortAlbumTracks
import app.contentlist.ContentListItem

internal class FirstItemsProvider(val items: List<ContentListItem>) : () -> List<ContentListItem> {

    override fun invoke(): List<ContentListItem> {
        return items.sortAlbumTracks()
    }
}
