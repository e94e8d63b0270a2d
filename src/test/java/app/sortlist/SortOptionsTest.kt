/*
 * Binds the sort sheet's adapter by hand over two selectable items, the first of them chosen. It
 * then reads each row's binding to check its label, its check image and what a tap calls.
 */
package app.sortlist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding2.ImageTextRowBinding
import app.sort.SortDelegate
import com.e247.telmore.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sortsheet.SortViewModel

/** The sort sheet's options: each row shows its option, the chosen one checked, and a tap chooses it. */
@RunWith(RobolectricTestRunner::class)
class SortOptionsTest {

    @Test
    fun aSortRowShowsItsOptionAndItsCheckAndATapChoosesIt() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Each item's callback appends its own index, so the list shows which rows were tapped and
        // how often.
        val chosen = mutableListOf<Int>()
        val adapter = SortItemAdapter(
            listOf(
                SortViewModel.SortItem.SelectableSortItem(R.string.SortTitle, true) { chosen += 0 },
                SortViewModel.SortItem.SelectableSortItem(R.string.SortTitle, false) { chosen += 1 },
            )
        )
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // createViewHolder and bindViewHolder are the adapter's public entry points, so rows are
        // made without a layout pass; the RecyclerView only serves as their parent.
        val rows = (0..1).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (holder as SortDelegate.SortViewHolder).binding as ImageTextRowBinding
        }

        assertEquals(context.getString(R.string.SortTitle), rows[0].labelText.text.toString())
        // The chosen item's check is VISIBLE and the other's is GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.image.visibility })
        rows[1].root.performClick()
        assertEquals(listOf(1), chosen)
    }
}
