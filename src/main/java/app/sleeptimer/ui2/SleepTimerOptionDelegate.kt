/*
 * Handles option rows. a claims items that are SleepTimerOption, c inflates the option layout into
 * an OptionViewHolder, and b writes the item into that holder's binding.
 */
package app.sleeptimer.ui2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.e247.telmore.R
import timerbindings.SleepTimerOptionListItemBinding as SleeptimerOptionListitemBinding
import nl.galtedex.SleepTimerItem
import og.b_2

class SleepTimerOptionDelegate : b_2<List<SleepTimerItem>>() {

    /**
     * Matching uses only the item's subtype, and position has to be inside items.
     */
    override fun a(position: Int, items: List<SleepTimerItem>): Boolean =
        items[position] is SleepTimerItem.SleepTimerOption

    override fun b(
        items: List<SleepTimerItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // The holder must come from c and the item must have passed a; otherwise these casts throw
        // ClassCastException.
        val optionViewHolder = holder as OptionViewHolder
        val item = items[position] as SleepTimerItem.SleepTimerOption

        optionViewHolder.binding.setItem(item)
    }

    class OptionViewHolder(
        val binding: SleeptimerOptionListitemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Inflated with attachToRoot false, leaving it to the RecyclerView to add the view.
         */
        val sleepTimerHeaderBinding: SleeptimerOptionListitemBinding =
            DataBindingUtil.inflate(inflater, R.layout.sleeptimer_option_listitem, parent, false)

        return OptionViewHolder(sleepTimerHeaderBinding)
    }

}
