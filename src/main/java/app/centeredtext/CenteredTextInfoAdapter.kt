/*
 * Adapter delegate for list entries of type ListItem.CenteredTextInfo: it inflates a
 * TrackInfoBinding row, and on bind copies the item's title and subText into a
 * CenteredTextInfoItemPresenter set on the binding.
 */
package app.centeredtext

import adapterdelegate.AdapterDelegate
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.TrackInfoBinding

class CenteredTextInfoAdapter : AdapterDelegate<List<Any?>>() {
    override fun isForItem(position: Int, items: List<Any?>): Boolean {
        return items[position] is ListItem.CenteredTextInfo
    }

    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TrackInfoBinding.inflate(inflater, parent, false)
        return CenteredTextInfoViewHolder(binding)
    }

    override fun bindItem(
        items: List<Any?>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // These casts hold only when this delegate's isForItem matched the position and its
        // createViewHolder built the holder; any other type throws ClassCastException.
        val viewHolder = holder as CenteredTextInfoViewHolder
        val item = items[position]
        val info = item as ListItem.CenteredTextInfo
        val data = CenteredTextInfoItemPresenter(info.title, info.subText)
        viewHolder.binding.setInfo(data)
    }

    class CenteredTextInfoViewHolder(
        val binding: TrackInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
