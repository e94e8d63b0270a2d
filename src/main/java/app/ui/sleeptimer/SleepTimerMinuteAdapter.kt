/*
 * Adapter delegate that claims list positions holding a MinuteSelection and shows each one with a
 * data-bound list item layout. Holders this delegate creates wrap the generated binding. When
 * binding, the delegate casts the holder back and sets the item as the layout's minute variable.
 * The payloads argument is ignored, so every bind is a full rebind.
 */
package app.ui.sleeptimer

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.galnovik.MinuteSelection
import com.e247.telmore.R
import timerbindings.SleepTimerMinuteSelectionListItemBinding as SleepTimerMinuteSelectionListitemBinding
import delegation.AdapterDelegate

class SleepTimerMinuteAdapter : AdapterDelegate<List<Any?>>() {
    override fun isForViewType(position: Int, items: List<Any?>): Boolean {
        // The type test decides ownership: a null or any other type at this position is left to
        // other delegates.
        return items[position] is MinuteSelection
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // The cast holds because the delegate manager routes this view type's holders, created in
        // onCreateViewHolder below, back here.
        val itemViewHolder = holder as ItemViewHolder
        val itemModel = items[position] as MinuteSelection
        itemViewHolder.binding.minute = itemModel
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies layout params.
        val binding: SleepTimerMinuteSelectionListitemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.sleeptimer_minute_selection_listitem,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: SleepTimerMinuteSelectionListitemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
