/*
 * Renders the owner filter row in a RecyclerView list. isForViewType claims positions holding a
 * ListItem.MyPlaylistsFilterOwnerItem, onCreateViewHolder inflates the binding into a holder, and
 * onBindViewHolder copies that item's two actions and two flags into a presenter set as the
 * binding's toggleState.
 */
package myplaylists.filter

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import app.listitem.ListItem
import app.ui.binding2.ToggleBinding as MyPlaylistsFilterOwnerBinding
import adapter.ViewTypeDelegate as ItemDelegate

class MyPlaylistsFilterOwnerAdapter : ItemDelegate() {

    override fun isForViewType(position : Int, items : Any) = (items as List<*>)[position] is ListItem.MyPlaylistsFilterOwnerItem

    override fun onCreateViewHolder(parent : RecyclerView) : RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        val binding = MyPlaylistsFilterOwnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyPlaylistsFilterOwnerViewHolder(binding)
    }

    override fun onBindViewHolder(items : Any, position : Int, holder : RecyclerView.ViewHolder, payloads : List<*>) {
        // The cast relies on isForViewType having matched this position; payloads are ignored, so
        // every bind sets a whole new presenter.
        val item = (items as List<*>)[position] as ListItem.MyPlaylistsFilterOwnerItem
        (holder as MyPlaylistsFilterOwnerViewHolder).binding.toggleState = item.let {
            MyPlayListIsFilterOwnerItemPresenter(
                it.filterByMeAction,
                it.filterByOthersAction,
                it.filterByMeActivated,
                it.filterByOthersActivated
            )
        }
    }

    class MyPlaylistsFilterOwnerViewHolder(val binding: MyPlaylistsFilterOwnerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
