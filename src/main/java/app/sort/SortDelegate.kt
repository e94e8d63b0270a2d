/*
 * An adapter delegate that claims list positions holding a SelectableSortItem, inflates an
 * ImageItemBinding2 for them and binds the item into it. The holder and item casts in
 * onBindViewHolder rely on the adapter passing only positions that isForViewType accepted, with
 * holders made by this delegate's onCreateViewHolder.
 */
package app.sort

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageItemBinding2
import delegation.AdapterDelegate as ListAdapterDelegate
import sortsheet.SortViewModel

class SortDelegate : ListAdapterDelegate<List<Any>>() {

  override fun isForViewType(position: Int, items: List<Any>): Boolean {
    return items[position] is SortViewModel.SortItem.SelectableSortItem
  }

  override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    with (holder as SortViewHolder) {
      with(items) {
        val item = this[position] as SortViewModel.SortItem.SelectableSortItem
        binding.apply {
          setItem(item)
          // Applies the new item at once instead of on the next frame, so a recycled row never
          // briefly shows its previous item.
          executePendingBindings()
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    return SortViewHolder(
        ImageItemBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
  }

  class SortViewHolder(val binding: ImageItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
