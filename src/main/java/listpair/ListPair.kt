package listpair

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import delegation.DelegationAdapter
import listdelegate.ItemDelegate

/**
 * A page's list: its rows ([first], the page's ListItems) drawn by the rows' delegates ([second],
 * app/di8/AppModules' list), as ItemListSection draws a content list's rows. Ids are the rows'
 * keys. A row whose delegate is still out of the build (commented out in that list) takes an empty
 * row, added last so that every other delegate is asked first.
 */
class ListPair(first: List<Any?>, second: List<ItemDelegate>) : DelegationAdapter<List<Any?>>() {

    init {
        setupDelegates()
        for (delegate in second) {
            delegatesManager.addDelegate(delegate)
        }
        delegatesManager.addDelegate(RowOutOfTheBuild())
        items = first
    }

    override fun getItemId(position: Int): Long = (items[position] as ListItem).key

    private class RowOutOfTheBuild : AdapterDelegate<List<Any?>>() {
        override fun isForViewType(items: List<Any?>, position: Int) = true

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
    }
}
