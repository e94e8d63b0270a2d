package listpair

import app.listitem.ListItem
import delegation.DelegationAdapter
import listdelegate.ItemDelegate

/**
 * A page's list: its rows ([first], the page's ListItems) drawn by the rows' delegates ([second],
 * app/di8/AppModules' list), as ItemListSection draws a content list's rows. Ids are the rows'
 * keys.
 */
class ListPair(first: List<Any?>, second: List<ItemDelegate>) : DelegationAdapter<List<Any?>>() {

    init {
        setupDelegates()
        for (delegate in second) {
            delegatesManager.addDelegate(delegate)
        }
        items = first
    }

    override fun getItemId(position: Int): Long = (items[position] as ListItem).key
}
