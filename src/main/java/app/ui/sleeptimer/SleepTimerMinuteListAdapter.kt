/*
 * Delegating adapter for a MinuteSelection list that registers the minute delegate, installs the
 * list and uses each item's minutes as its item id.
 */
package app.ui.sleeptimer

import app.galnovik.MinuteSelection
import delegation.DelegationAdapter as ListDelegationAdapter

class SleepTimerMinuteListAdapter(list: List<MinuteSelection>) : ListDelegationAdapter<List<MinuteSelection>>() {
    init {
        setupDelegates()
        delegatesManager.addDelegate(SleepTimerMinuteAdapter())
        items = list
    }

    override fun getItemId(position: Int): Long {
        // The id is the minute count, so two items with equal minutes share an id, and a null item
        // throws here.
        return (items[position] as MinuteSelection?)!!.minutes.toLong()
    }
}
