package app.sortlist

import adapter.ItemAdapter
import app.sort.SortHeaderTitleDelegate
import music.content_ui.sort_bottom_sheet.SortBottomSheetViewModel

/**
 * Stable ids are not enabled, so rows are tracked only by position.
 */
class FilterItemAdapter(items: List<SortBottomSheetViewModel.SortHeader>) :
    ItemAdapter<List<SortBottomSheetViewModel.SortHeader>>() {
    init {
        delegatesManager.addDelegate(SortHeaderTitleDelegate())
        this.items = items
    }
}
