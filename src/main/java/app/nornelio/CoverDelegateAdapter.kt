/*
 * Delegate that binds queue items to cover-art views. c inflates a CoverViewHolder without
 * attaching it to the parent. b casts the holder and item and sets a QueueTrackState. a accepts
 * every position.
 */
package app.nornelio

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.talverel.binding.CoverArtBaseBinding
import app.media.queue.QueueTrackState
import og.b_2

internal class CoverDelegateAdapter : b_2<List<*>>() {
    override fun b(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val coverViewHolder = holder as CoverViewHolder
        // Both casts throw if any other holder or item type arrives. Because a always returns
        // true, every item reaches this path.
        coverViewHolder.binding.setCoverArt(QueueTrackState(items[position] as CoverDisplayingQueueTrack))
    }

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        return CoverViewHolder(CoverArtBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun a(position: Int, items: List<*>): Boolean = true

    inner class CoverViewHolder(val binding: CoverArtBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
