/*
 * Renders the custom-seconds edit row of the crossfade list. It claims positions that hold an
 * EditCrossfade, inflates its own binding, and on bind hands that item to the binding as its view
 * model.
 */
package app.crossfade2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import ixnolin.SleepTimerOptionListItemBindingBase as CrossfadeEditCustomSecondsListitemBinding
import adapter.ViewTypeDelegate
import app.crossfade.settings.CrossfadeItem

class CustomSecondsDelegate : ViewTypeDelegate() {
    /**
     * The unchecked cast means a non-list argument throws ClassCastException, and an out-of-range
     * index throws.
     */
    override fun isForViewType(index: Int, items: Any?) = (items as List<*>)[index] is CrossfadeItem.EditCrossfade

    override fun onBindViewHolder(items: Any, index: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        with(holder as CustomSecondsViewHolder) {
            binding.viewModel = (items as List<*>)[index] as CrossfadeItem.EditCrossfade
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = CustomSecondsViewHolder(CrossfadeEditCustomSecondsListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class CustomSecondsViewHolder(val binding: CrossfadeEditCustomSecondsListitemBinding) : RecyclerView.ViewHolder(binding.root)
}
