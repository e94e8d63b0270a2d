/*
 * Handles header rows. a accepts positions holding a SleepTimerHeader, c inflates the header
 * layout into a data-bound HeaderViewHolder, and b sets the header on that holder's binding.
 */
package app.sleeptimer.ui2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.e247.telmore.R
import timerbindings.SleepTimerHeaderListItemBinding as SleeptimerHeaderListitemBinding
import nl.galtedex.SleepTimerItem
import og.b_2

/*
This class, SleepTimerHeaderDelegate, is responsible for handling the logic of creating and binding
 views for the SleepTimerItem list items, more specifically for the header items of the list.
 */
class SleepTimerHeaderDelegate : b_2<List<SleepTimerItem>>() {

    /**
     * The check looks only at the subtype of the item at position, and an out-of-range position
     * throws instead of returning false.
     */
    override fun a(position: Int, items: List<SleepTimerItem>): Boolean =
        items[position] is SleepTimerItem.SleepTimerHeader

    override fun b(
        items: List<SleepTimerItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {

        // The casts rely on b receiving only holders created by c, at positions that a accepted;
        // otherwise they throw ClassCastException.
        val headerViewHolder = holder as HeaderViewHolder
        val header: SleepTimerItem.SleepTimerHeader = items[position] as SleepTimerItem.SleepTimerHeader
        headerViewHolder.binding.setItem(header)

    }

    class HeaderViewHolder(
        val binding: SleeptimerHeaderListitemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        /**
         * attachToRoot is false because the RecyclerView attaches the returned row view itself.
         */
        val sleepTimerHeaderBinding: SleeptimerHeaderListitemBinding =
            DataBindingUtil.inflate(inflater, R.layout.sleeptimer_header_listitem, parent, false)

        return HeaderViewHolder(sleepTimerHeaderBinding)

    }


}
