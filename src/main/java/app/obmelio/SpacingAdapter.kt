/*
 * Binds spacing rows in a delegated RecyclerView adapter. The adapter chooses this delegate when
 * the item is a SpacingListItem, inflates an empty spacing layout for it, and binds the item's
 * dimension resource to it in pixels.
 */
package app.obmelio

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import adapter.AdapterDelegate
import app.listitem.ListItem
import bindings.RecyclerviewSpacingBinding

class SpacingAdapter : AdapterDelegate() {
    override fun isForViewType(position: Int, items: Any): Boolean {
        // This assumes the items are a List; any other type throws ClassCastException.
        return (items as List<*>)[position] is ListItem.SpacingListItem
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        items as List<*>
        viewHolder as SpacingViewHolder

        val spacingListItem = items[position] as ListItem.SpacingListItem
        with(viewHolder.binding) {
            // The dimension resource is resolved to pixels and truncated, so 12.75 px becomes 12.
            spacing = root.context.resources.getDimension(spacingListItem.spacingDimen).toInt()
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches it itself.
        return SpacingViewHolder(
            RecyclerviewSpacingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class SpacingViewHolder(val binding: RecyclerviewSpacingBinding) : RecyclerView.ViewHolder(binding.root)
}
