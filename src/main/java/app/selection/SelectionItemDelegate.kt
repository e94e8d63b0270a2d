/*
 * Renders OptionItemModel entries as SelectionListItemBinding rows. isForViewType claims a
 * position when its item is an OptionItemModel. onCreateViewHolder inflates the binding into a
 * SelectionViewHolder, and onBindViewHolder passes the model to the binding's bind.
 */
package app.selection

import adapter.ViewTypeDelegate as ItemDelegate
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import options.OptionItemModel
import ixnolin.SelectionListItemBinding

class SelectionItemDelegate : ItemDelegate() {
    /**
     * The items must be a List; any other type makes the cast throw.
     */
    override fun isForViewType(position: Int, items: Any): Boolean =
        (items as List<*>)[position] is OptionItemModel

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the holder's view itself.
        val inflater = LayoutInflater.from(parent.context)
        return SelectionViewHolder(
            SelectionListItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        // The cast holds only for positions this delegate claimed in isForViewType.
        val model = (items as List<*>)[position] as OptionItemModel
        (holder as SelectionViewHolder).binding.bind(model)
    }

    class SelectionViewHolder(val binding: SelectionListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
