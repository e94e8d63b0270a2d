/*
 * Supplies the view for the name-editing row of the playlist edit list. a reports whether the
 * entry at a position is an EditName. c inflates the name row layout into a data-bound
 * EditNameViewHolder. b sets that entry's presenter as the binding's view model.
 */
package music.content_ui.edit_playlist

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextInputBinding
import com.e247.telmore.R
import og.b_2

class EditNameDelegate : b_2<Any>() {
    override fun a(i: Int, o: Any): Boolean {
        // The unchecked cast assumes the adapter passes its ContentType list; an element of
        // another type fails when it is read as a ContentType.
        val items = o as List<EditPlaylistAdapter.ContentType>
        return items[i] is EditPlaylistAdapter.ContentType.EditName
    }

    override fun b(
        o: Any,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val items = o as List<EditPlaylistAdapter.ContentType>
        val viewHolder = holder as EditNameViewHolder

        val item = items[i] as EditPlaylistAdapter.ContentType.EditName

        viewHolder.binding.setViewModel(item.presenter)
    }

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<TextInputBinding>(
                layoutInflater,
                R.layout.edit_playlist_name_list_item,
                parent,
                false
            )
        return EditNameViewHolder(binding)
    }

    class EditNameViewHolder(val binding: TextInputBinding) :
        RecyclerView.ViewHolder(binding.root)
}
