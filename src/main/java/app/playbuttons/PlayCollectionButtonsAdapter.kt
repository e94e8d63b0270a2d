/*
 * Shows a row of play and shuffle buttons as one view type inside a delegating RecyclerView
 * adapter. The delegate claims positions holding a PlayCollectionButtonsListItem, inflates a
 * PlaylistActionsBinding per holder, and on each bind hands the binding a fresh
 * QuickPlayButtonsPresenter.
 */
package app.playbuttons

import adapter.ViewTypeDelegate as AdapterDelegate
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PlaylistActionsBinding
import app.listitem.ListItem as PageItem

class PlayCollectionButtonsAdapter : AdapterDelegate() {

    override fun isForViewType(position: Int, items: Any): Boolean {
        // The untyped items are cast to a list, so anything other than a List throws here.
        return (items as List<*>)[position] is PageItem.PlayCollectionButtonsListItem
    }

    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        val list = items as List<*>
        val playCollectionButtonsViewHolder = holder as PlayCollectionButtonsViewHolder
        val listItem = list[position] as PageItem.PlayCollectionButtonsListItem
        // A new presenter is made on every bind, so the buttons pick up the item's current actions
        // and enabled flag.
        val presenter = QuickPlayButtonsPresenter(listItem.playAction, listItem.shuffleAction, listItem.isEnabled)
        playCollectionButtonsViewHolder.binding.setViewModel(presenter)
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = PlaylistActionsBinding.inflate(inflater, parent, false)
        return PlayCollectionButtonsViewHolder(binding)
    }

    class PlayCollectionButtonsViewHolder(val binding: PlaylistActionsBinding) : RecyclerView.ViewHolder(binding.root)
}
