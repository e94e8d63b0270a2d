package adapters

import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import delegation.DelegationAdapter
import listpair.ListPair
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * The bound layouts' "items" attribute: a list shows the items through the adapter that it has; a
 * list without one gets the page list's adapter (ListPair, app/di8/AppModules) over the items, as a
 * content list section gets its ItemListSection.
 */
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
            is DelegationAdapter<*> -> {
                (adapter as DelegationAdapter<List<*>>).items = items
                adapter.notifyDataSetChanged()
            }
            null -> if (items != null) {
                view.adapter = KoinJavaComponent.get(ListPair::class.java, null) { parametersOf(items) }
            }
        }
    }
}
