/*
 * Builds a delegating adapter with one delegate for ContextOption rows and gives it the list of
 * entries it was built with.
 */
package contextmenu2

import contextoptions.ContextOptionItem as ContextMenuEntry
import delegation.DelegationAdapter as DelegatingListAdapter
import contextmenu.model.ContextMenuItem as ContextOption

class ContextOptionListAdapter(items: List<ContextMenuEntry>) :
    DelegatingListAdapter<List<ContextMenuEntry>>() {


    init {
        setupDelegates()
        delegatesManager.addDelegate(ContextOptionDelegate())
        this.items = items
    }

    override fun getItemId(pos: Int): Long
    {
        // The row id comes from the hash of the title resource id, so two entries with the same
        // title get the same id. Each entry must be a ContextOption, or the cast fails.
        return (items[pos] as ContextOption).titleResId.hashCode().toLong()
    }
}
