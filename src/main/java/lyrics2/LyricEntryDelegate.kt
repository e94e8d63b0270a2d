/*
 * Draws lyric rows that hold an ActionItem: it claims those positions, inflates the lyric_entry
 * layout with data binding and hands the whole item to the binding.
 */
package lyrics2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.talverel.binding.ActionBaseBinding
import app.landetec.TalveRelItem as LyricAdapterItem
import com.e247.telmore.R
import delegation.ItemDelegate

class LyricEntryDelegate : ItemDelegate() {

  override fun isForViewType(position: Int, items: List<Any>): Boolean {
    return items[position] is LyricAdapterItem.ActionItem
  }

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // Passing parent without attaching gives the inflated root the RecyclerView's layout params,
    // and RecyclerView then adds the view itself.
    val binding = DataBindingUtil.inflate<ActionBaseBinding>(
      layoutInflater, R.layout.lyric_entry, parent, false
    )
    return LyricEntryViewHolder(binding)
  }

  override fun onBindViewHolder(
    items: List<Any>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // Both casts hold only because isForViewType chose this delegate for the position.
    holder as LyricEntryViewHolder
    val entity = items[position] as LyricAdapterItem.ActionItem
    holder.binding.setItem(entity)
  }

  inner class LyricEntryViewHolder(
    val binding: ActionBaseBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
