/*
 * Draws every mini player row: each item is taken as a QueueTrack and shown through a TrackPreview
 * built from its preview and the shared favourite toggle.
 */
package miniplayer

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.talverel.FavouriteToggle
import app.talverel.binding.TwoTextBinding
import app.queue3.TrackPreview
import com.e247.telmore.R
import music.queue_api.playqueue.domain.model.QueueTrack
import delegation.ItemDelegate

class MiniPlayerItemDelegate(
  private val queue: FavouriteToggle
) : ItemDelegate() {
  /**
   * Claims every position, so every item in the adapter must be a QueueTrack or the cast in
   * onBindViewHolder throws.
   */
  override fun isForViewType(position: Int, items: List<Any>): Boolean = true

  /**
   * A new TrackPreview is built on every bind, and payloads are ignored.
   */
  override fun onBindViewHolder(
    items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>
  ) {
    (holder as MiniPlayerItemViewHolder)
      .binding
      .info = TrackPreview((items[position] as QueueTrack).trackPreview, queue)
  }

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<TwoTextBinding>(
        layoutInflater, R.layout.miniplayer_item, parent, false
    )
    return MiniPlayerItemViewHolder(binding)
  }

  inner class MiniPlayerItemViewHolder(
      val binding: TwoTextBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
