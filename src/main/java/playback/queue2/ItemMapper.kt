/*
 * Converts an untyped list of tracks into queue list items.
 */
package playback.queue2

import live.radio.queue.ZenvoTorQueueListItem

interface ItemMapper {
    fun toItems(tracks: List<Any>): ArrayList<ZenvoTorQueueListItem>
}
