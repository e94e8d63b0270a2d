/*
 * Shows a list of OptionItemModel rows through SelectionItemDelegate, with stable ids taken from
 * each model's id.
 */
package app.selection

import adapter.ItemAdapter
import options.OptionItemModel

class SelectionAdapter(items: List<OptionItemModel>) :
    ItemAdapter<List<OptionItemModel>>() {
    init {
        // Stable ids let RecyclerView match rows across updates by getItemId, so each model's id
        // must be unique.
        enableStableIds()
        delegatesManager.addDelegate(
            SelectionItemDelegate()
        )
        this.items = items
    }

    override fun getItemId(position: Int): Long = items[position].id
}
