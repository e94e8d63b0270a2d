/*
 * Renders the plain crossfade option rows. Positions that hold a CrossfadeOption get an inflated
 * option binding whose view model is set to that item. Payloads are ignored, so each bind replaces
 * the whole view model.
 */
package app.crossfade2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import ixnolin.MinuteSelectionListItemBindingBase as CrossfadeOptionListitemBinding
import adapter.ViewTypeDelegate
import app.crossfade.settings.CrossfadeItem

class OptionDelegate : ViewTypeDelegate() {
    /**
     * The cast to List<CrossfadeItem> is erased at runtime, so only the List type is checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun isForViewType(index: Int, items: Any?) = (items as List<CrossfadeItem>)[index] is CrossfadeItem.CrossfadeOption

    override fun onBindViewHolder(items: Any, index: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        (holder as OptionViewHolder).binding.viewModel = (items as List<*>)[index] as CrossfadeItem.CrossfadeOption
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = OptionViewHolder(CrossfadeOptionListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class OptionViewHolder(val binding: CrossfadeOptionListitemBinding) : RecyclerView.ViewHolder(binding.root)
}
