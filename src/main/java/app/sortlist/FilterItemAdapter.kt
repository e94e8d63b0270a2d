/*
 * Shows SortHeader entries through a single SortHeaderTitleDelegate, without stable ids.
 */
package app.sortlist

import adapter.ItemAdapter
import app.sort.SortHeaderTitleDelegate
import sortsheet.SortViewModel

class FilterItemAdapter(items: List<SortViewModel.SortHeader>) :
    ItemAdapter<List<SortViewModel.SortHeader>>() {
    init {
        delegatesManager.addDelegate(SortHeaderTitleDelegate())
        this.items = items
    }
}
