package adapters

import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/** The bound layouts' "items" attribute: a list shows the items through the adapter that it has. */
object ListBindingAdapter {
    @JvmStatic
    @BindingAdapter("items")
    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    fun setItems(view: RecyclerView, items: List<*>?) {
        when (val adapter = view.adapter) {
            is ListAdapter<*, *> -> (adapter as ListAdapter<Any?, *>).submitList(items)
            is ListDelegationAdapter<*> -> {
                (adapter as ListDelegationAdapter<List<*>?>).items = items
                adapter.notifyDataSetChanged()
            }
            is og.d_2<*> -> {
                (adapter as og.d_2<List<*>?>).setItems(items)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
