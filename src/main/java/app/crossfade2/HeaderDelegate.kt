package app.crossfade2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import ixnolin.SleepTimerHeaderListItemBindingBase as CrossfadeHeaderListitemBinding
import adapter.ViewTypeDelegate
import app.crossfade.settings.CrossfadeItem

class HeaderDelegate : ViewTypeDelegate() {
    /**
     * Claims only the divider (header) item. An items argument that is not a List throws
     * ClassCastException.
     */
    override fun isForViewType(index: Int, items: Any?) = (items as List<*>)[index] is CrossfadeItem.CrossfadeDividerOption

    override fun onBindViewHolder(items: Any, index: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        with(holder as HeaderViewHolder) {
            // The item at this position must be the header
            (items as List<*>)[index] as CrossfadeItem.CrossfadeDividerOption
            // setCategory receives no item data, so every header binds the same way. The cast above
            // only enforces the type.
            binding.setCategory()
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = HeaderViewHolder(CrossfadeHeaderListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class HeaderViewHolder(val binding: CrossfadeHeaderListitemBinding) : RecyclerView.ViewHolder(binding.root)
}
