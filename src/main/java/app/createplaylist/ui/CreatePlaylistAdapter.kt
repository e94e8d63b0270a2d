/*
 * Renders the create-playlist row of a page list. It claims positions whose item is a
 * PageItem.CreatePlaylistItem and inflates a CreatePlaylistListItemBinding without attaching it to
 * the parent. On bind it gives the binding a presenter that wraps the item's click action. The
 * casts assume the items argument is a List and that a claimed position still holds that item
 * type.
 */
package app.createplaylist.ui

import adapter.ViewTypeDelegate
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.listitem.PageItem
import app.ui.binding2.CreatePlaylistListItemBinding

class CreatePlaylistAdapter : ViewTypeDelegate() {

    override fun isForViewType(position: Int, items: Any?): Boolean {
        return (items as List<*>)[position] is PageItem.CreatePlaylistItem
    }

    override fun onBindViewHolder(items: Any, position: Int, viewHolder: RecyclerView.ViewHolder?, payloads: List<*>) {
        val item = (items as List<*>)[position] as PageItem.CreatePlaylistItem
        val holder = viewHolder as ViewHolder
        // A new presenter is built on every bind, so a recycled holder carries the click action of
        // the item now at this position.
        holder.binding.presenter = CreatePlaylistListItemPresenter(item.clickAction)
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding =
            CreatePlaylistListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: CreatePlaylistListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
