/*
 * Shows a list of crossfade items through three view-type delegates, one per item subtype, with
 * each row's stable id taken from its item's key.
 */
package app.crossfade2

import delegates.DelegatingListAdapter
import app.crossfade.settings.CrossfadeItem

class CrossfadeAdapter(options: List<CrossfadeItem>) : DelegatingListAdapter<List<CrossfadeItem>>() {

    init {
        useStableIds()
        delegateManager.addDelegate(OptionDelegate())
        delegateManager.addDelegate(HeaderDelegate())
        delegateManager.addDelegate(CustomSecondsDelegate())
        items = options
    }

    override fun getItemId(i: Int): Long {
        return items[i].key
    }
}
