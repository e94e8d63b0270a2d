/*
 * Shows SortItem entries through SortDelegate, with stable ids derived from item titles.
 */
package app.sortlist

import adapter.ItemAdapter
import app.sort.SortDelegate
import sortsheet.SortViewModel

class SortItemAdapter(items: List<SortViewModel.SortItem>) :
    ItemAdapter<List<SortViewModel.SortItem>>() {
    init {
        enableStableIds()
        delegatesManager.addDelegate(
            SortDelegate()
        )
        this.items = items
    }

    override fun getItemId(position: Int): Long {
        // Every item must be a SelectableSortItem, or the cast throws. Items whose titles hash the
        // same share an id.
        return (items[position] as SortViewModel.SortItem.SelectableSortItem).title.hashCode().toLong()
    }
}
