/*
 * Shows ContentListItem rows whose showIndex is false. It casts the untyped items to
 * List<ContentListItem> and inflates content_list_item into a data-binding holder. Each row is
 * bound by passing its item through ContentListItemPresenterFactory. IndexedContentListAdapter
 * takes the rows where showIndex is true, so every item matches exactly one of the two adapters.
 */
package app.contentlist

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.ui.binding2.RelativeLayoutBinding as ContentListItemBinding
import com.e247.telmore.R
import og.b_2

class ContentListAdapter(
    private val presenterFactory: ContentListItemPresenterFactory
) : b_2<Any>() {

    // Handles the items that are shown without an index
    override fun a(position: Int, items: Any?): Boolean {
        // The cast is unchecked: a null list throws, and a wrong element type throws
        // ClassCastException when showIndex is read.
        @Suppress("UNCHECKED_CAST")
        return (items as List<ContentListItem>)[position].showIndex.not()
    }

    override fun b(
        items: Any?,
        position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A new presenter is built on every bind. Payloads are ignored, so partial updates rebind
        // the whole row. The holder cast only holds for holders created by c.
        @Suppress("UNCHECKED_CAST")
        (items as List<ContentListItem>).let { list ->
            (holder as ContentListViewHolder).let { vh ->
                list[position].let { item ->
                    vh.binding.setItem(presenterFactory(item))
                }
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        return ContentListViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.content_list_item,
                parent,
                false
            )
        )
    }

    /**
     * Keeps the binding so b can set a new presenter on a recycled view.
     */
    class ContentListViewHolder(
        val binding: ContentListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
