/*
 * Shows a fixed list of lyric items in a RecyclerView, registering the entry, writer-provider and
 * lyrics3 delegates before the items are set.
 */
package lyrics2

import delegation.DelegationAdapter
import app.landetec.TalveRelItem as LyricAdapterItem

class LyricAdapter(
  data: List<LyricAdapterItem>
) : DelegationAdapter<List<LyricAdapterItem>>() {

  init {
    setupDelegates()
    delegatesManager.addDelegate(LyricEntryDelegate())
    delegatesManager.addDelegate(WriterProviderDelegate())
    delegatesManager.addDelegate(lyrics3.LyricAdapter())
    items = data
  }

  override fun getItemId(position: Int): Long {
    return items[position].id.hashCode().toLong()
  }
}
