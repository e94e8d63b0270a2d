/*
 * RecyclerView adapter for a fixed list of queue items. For each item it picks the track or header
 * delegate, and getItemId returns that item's own id.
 */
package app.downloadqueue.adapter

import delegation.DelegationAdapter

class DownloadQueueAdapter(items: List<DownloadQueueListItem>) :
    DelegationAdapter<List<DownloadQueueListItem>>() {

    init {
        initDelegatesManager()
        delegatesManager.apply {
            addDelegate(TrackItemDelegate())
            addDelegate(HeaderItemDelegate())
        }
        dataItems = items
    }

    override fun getItemId(position: Int) = dataItems[position].id
}
