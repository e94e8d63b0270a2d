/*
 * Pages through statistics presenters and routes each one to the content, name-value or text
 * delegate registered in init.
 */
package app.statistics.ui

import delegation.DelegationAdapter as DelegatingListAdapter

class StatisticsItemsAdapter(@JvmField val items: ArrayList<StatisticsItemPresenter>): DelegatingListAdapter<List<StatisticsItemPresenter>>() {

    init {
        // Ids come from getItemId, which hashes stableKey, so two keys with equal hashes would
        // share an id.
        setHasStableIds(true)
        delegatesManager.addDelegate(ContentStatisticsAdapter())
        delegatesManager.addDelegate(NameValueStatisticsAdapter())
        delegatesManager.addDelegate(TextStatisticsAdapter())
        setItems(items)
    }

    override fun getItemId(position: Int): Long {
        return data[position].stableKey.hashCode().toLong()
    }

}
