/*
 * A delegating list adapter that registers each given item delegate and then shows the given first
 * items.
 */
package app.playback.items

import delegation.DelegationAdapter as DelegatingListAdapter
import listdelegate.ItemDelegate
import app.contentlist.ContentListItem

internal class ItemListSection(firstItems: List<ContentListItem>, sections: List<ItemDelegate>) : DelegatingListAdapter<List<ContentListItem>>() {

    init {
        setupDelegates()
        for (section in sections) {
            delegatesManager.addDelegate(section)
        }
        items = firstItems
    }

    /**
     * Item ids come from each item's uniqueId. The position must be within the current items.
     */
    override fun getItemId(position: Int): Long {
        val item = (items)[position]

        return item.uniqueId
    }
}
