/*
 * Holds a sort sheet's header and options; @JvmField exposes them as plain Java fields. Each
 * option carries a string resource title, a selected flag that defaults to false, and an onSelect
 * callback.
 */
package sortsheet

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.e247.telmore.R

class SortViewModel(

        @JvmField val header: SortHeader,

        @JvmField val sortOptions: List<SortItem>,

) : ViewModel() {

    sealed class SortHeader {

        class SortTitleHeader : SortHeader() {

            @StringRes
            @JvmField
            val titleRes = R.string.SortTitle
        }
    }

    sealed class SortItem {

        class SelectableSortItem(

                @StringRes
                val title: Int,

                val selected: Boolean = false,

                val onSelect: () -> Unit,

        ) : SortItem()
    }
}
