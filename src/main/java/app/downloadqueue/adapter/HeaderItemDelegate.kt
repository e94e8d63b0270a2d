/*
 * Adapter delegate that takes HeaderItem rows. It inflates a TextFragmentBinding holder and binds
 * the header's text into it.
 */
package app.downloadqueue.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.downloadqueue.adapter.DownloadQueueListItem.HeaderItem
import databinding.TextFragmentBinding
import delegation.AdapterDelegate

class HeaderItemDelegate : AdapterDelegate<List<DownloadQueueListItem>>() {
    override fun isForViewType(
        position: Int, items: List<DownloadQueueListItem>
    ) = items[position] is HeaderItem

    /**
     * Payloads are ignored, so every bind sets the text again in full.
     */
    override fun onBindViewHolder(
        items: List<DownloadQueueListItem>, position: Int, holder: ViewHolder, payloads: List<Any>
    ) = (holder as HeaderViewHolder).run {
        val headerItem = items[position] as HeaderItem
        binding.text = headerItem.text
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(recyclerView: RecyclerView) = HeaderViewHolder(
        TextFragmentBinding.inflate(LayoutInflater.from(recyclerView.context), recyclerView, false)
    )

    class HeaderViewHolder(val binding: TextFragmentBinding) : ViewHolder(binding.root)
}
