/*
 * Queue list adapter whose item ids come from each list item's itemId.
 */
package live.radio.queue

import delegation.DelegationAdapter as DelegateListAdapter

class ZenvoTorQueueAdapter : DelegateListAdapter<List<ZenvoTorQueueListItem>>() {
    override fun getItemId(position: Int): Long {
        return items[position].itemId
    }
}
