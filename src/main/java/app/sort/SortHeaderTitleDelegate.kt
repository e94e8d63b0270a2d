/*
 * An adapter delegate for SortTitleHeader entries. isForViewType picks the positions that hold
 * one, and onCreateViewHolder wraps an inflated ItemBinding in a HeaderTitleViewHolder.
 * onBindViewHolder casts the holder and the item back to those types, passes the item to the
 * binding and applies it immediately.
 */
package app.sort

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemBinding
import delegation.AdapterDelegate as ListAdapterDelegate
import sortsheet.SortViewModel

class SortHeaderTitleDelegate : ListAdapterDelegate<List<Any>>() {

  override fun isForViewType(position: Int, items: List<Any>): Boolean {
    return items[position] is SortViewModel.SortHeader.SortTitleHeader
  }

  override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    with(holder as HeaderTitleViewHolder) {
      with(items) {
        val item = this[position] as SortViewModel.SortHeader.SortTitleHeader
        binding.apply {
          setItem(item)
          executePendingBindings()
        }
      }
    }
  }

  /**
   * RecyclerView adds each row itself, so the inflation uses attachToRoot false to keep the row
   * from being given a parent twice.
   */
  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    return HeaderTitleViewHolder(
      ItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  class HeaderTitleViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
}
