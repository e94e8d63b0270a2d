/*
 * Renders context-menu entries of type ContextOption inside a delegating RecyclerView adapter. The
 * adapter calls isForViewType to pick this delegate for a position, then onCreateViewHolder to
 * inflate the data-bound row, and then onBindViewHolder to give the entry to the binding.
 */
package contextmenu2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ContextOptionBinding
import com.e247.telmore.R
import adapter.ViewTypeDelegate as ListItemDelegate
import contextmenu.model.ContextMenuItem as ContextOption

class ContextOptionDelegate :
    ListItemDelegate() {


    override fun isForViewType(pos: Int, items: Any): Boolean
    {
        // Expects the items to be a List; returns true only when the element at pos is a
        // ContextOption.
        return ((items as List<*>) [pos] is ContextOption)
    }


    override fun onBindViewHolder(items: Any, pos: Int, holder: RecyclerView.ViewHolder, payloads: List<*>)
    {
        // These casts only hold for holders this delegate created, at positions it accepted in
        // isForViewType.
        val vh = holder as ContextOptionViewHolder
        val content = (items as List<*>) [pos] as ContextOption
        vh.binding.setItem(content)
    }


    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is not attached to the parent here, because RecyclerView attaches it itself.
        val binding = DataBindingUtil.inflate<ContextOptionBinding>(layoutInflater, R.layout.context_option, parent, false)
        return ContextOptionViewHolder(binding)
    }

    class ContextOptionViewHolder(val binding: ContextOptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
