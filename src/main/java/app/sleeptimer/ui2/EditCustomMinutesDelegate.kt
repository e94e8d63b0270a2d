/*
 * Supplies the adapter with one row type. a selects rows whose item is EditSleepTimer, c inflates
 * the matching data-bound holder, and b hands the item to that holder's binding, so the three
 * overrides must agree on the holder class.
 */
package app.sleeptimer.ui2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.e247.telmore.R
import timerbindings.SleepTimerEditCustomMinutesListItemBinding as SleeptimerEditCustomMinutesListitemBinding
import nl.galtedex.SleepTimerItem
import og.b_2

/*
This class, EditCustomMinutesDelegate, is responsible for handling the logic of creating and binding
 views for the SleepTimerItem list items, more specifically for the items that edit the custom minutes.
 */
class EditCustomMinutesDelegate : b_2<List<SleepTimerItem>>() {

    /**
     * The match depends only on the item subtype, so position must be a valid index into items, or
     * this throws instead of returning false.
     */
    override fun a(position: Int, items: List<SleepTimerItem>): Boolean =
        items[position] is SleepTimerItem.EditSleepTimer


    override fun b(
        items: List<SleepTimerItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {

        // Both casts assume b receives only holders made by this c and positions accepted by a;
        // any other pairing throws ClassCastException.
        val editMinutesViewHolder = holder as EditMinutesViewHolder
        val editSleepTimerItem = items[position] as SleepTimerItem.EditSleepTimer

        // Payloads are ignored, so every bind, partial or full, sets the whole item again.
        editMinutesViewHolder.binding.setItem(editSleepTimerItem)
    }

    class EditMinutesViewHolder(
        val binding: SleeptimerEditCustomMinutesListitemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val sleepTimerHeaderBinding: SleeptimerEditCustomMinutesListitemBinding =
            DataBindingUtil.inflate(inflater, R.layout.sleeptimer_edit_custom_minutes_listitem, parent, false)

        return EditMinutesViewHolder(sleepTimerHeaderBinding)

    }

}
