/*
 * Adapter delegate that takes TrackDownloadQueueListItem rows. It inflates a LottieItemBinding
 * holder and binds the row's presenter as the binding's item.
 */
package app.downloadqueue.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.downloadqueue.adapter.DownloadQueueListItem.TrackDownloadQueueListItem
import databinding.LottieItemBinding
import delegation.AdapterDelegate

class TrackItemDelegate : AdapterDelegate<List<DownloadQueueListItem>>() {
    override fun isForViewType(
        position: Int, items: List<DownloadQueueListItem>
    ) = items[position] is TrackDownloadQueueListItem

    /**
     * Payloads are ignored; each bind replaces the whole presenter on the binding.
     */
    override fun onBindViewHolder(
        items: List<DownloadQueueListItem>, position: Int, holder: ViewHolder, payloads: List<Any>
    ) = (holder as TrackViewHolder).run {
        val trackItem = items[position] as TrackDownloadQueueListItem
        binding.item = trackItem.downloadQueueTrackPresenter
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(recyclerView: RecyclerView) = TrackViewHolder(
        LottieItemBinding.inflate(LayoutInflater.from(recyclerView.context), recyclerView, false)
    )

    class TrackViewHolder(val binding: LottieItemBinding) : ViewHolder(binding.root)
}
