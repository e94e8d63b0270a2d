/*
 * Serves the ListItem.ContentList entries of a RecyclerView's mixed item list: a claims their
 * positions, c inflates a holder for them, and b binds the item at a position. b turns the list's
 * previews into row models, then hands them, with the title and "show all" action, to the section
 * binding and sets the section's bottom padding.
 */
package app.ui.contentlist

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.contentlist.ContentListItem
import app.listitem.ListItem
import app.ui.binding2.RecyclerSectionBinding
import com.e247.telmore.R
import og.b_2

/**
 * A page's vertical content list (ListItem.ContentList): its title, its rows (drawn by
 * ItemListSection's ContentListAdapter and IndexedContentListAdapter) and its "show all" footer, in
 * content_list. The custom bottom spacing, a dimen, pads the section's bottom.
 */
class ContentListDelegate(private val context: Context) : b_2<Any>() {

    override fun a(position: Int, items: Any?): Boolean {
        return (items as List<*>)[position] is ListItem.ContentList
    }

    override fun b(items: Any?, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val contentList = (items as List<*>)[position] as ListItem.ContentList
        val binding = (holder as ContentListViewHolder).binding
        // Each row carries the list's shared track state, click action and index setting, plus its
        // own position; its id hashes the position followed by the link id, so position 2 with id
        // "x" hashes "2x".
        val rows = contentList.contentItems.mapIndexed { index, preview ->
            ContentListItem(
                contentPreview = preview,
                currentTrackState = contentList.currentTrackState,
                clickAction = contentList.contentClickAction,
                internalIndex = index,
                showIndex = contentList.showIndex,
                uniqueId = "$index${preview.contentLink.id}".hashCode().toLong()
            )
        }
        binding.setItem(ContentListModel(contentList.title, null, rows, contentList.showAllAction))
        // With no custom spacing the bottom padding is reset to 0, so a recycled holder does not
        // keep the spacing of the list it showed before.
        val bottom = contentList.customBottomSpacing?.let { context.resources.getDimensionPixelSize(it) } ?: 0
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, bottom)
    }

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent, because the RecyclerView adds the holder's
        // view itself.
        val binding = DataBindingUtil.inflate<RecyclerSectionBinding>(
            LayoutInflater.from(parent.context), R.layout.content_list, parent, false
        )
        return ContentListViewHolder(binding)
    }

    class ContentListViewHolder(val binding: RecyclerSectionBinding) : RecyclerView.ViewHolder(binding.root)
}
