/*
 * Shows ContentListItem rows whose showIndex is true, inflating indexed_content_list_item into a
 * data-binding holder. Each row is bound by passing its item through
 * ContentListItemPresenterFactory. It is the counterpart of ContentListAdapter, which takes the
 * rows where showIndex is false, so together they cover every item once.
 */
package app.contentlist

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.ui.binding2.LottieItemBinding as IndexedContentListItemBinding
import com.e247.telmore.R
import og.b_2

class IndexedContentListAdapter(
    private val presenterFactory: ContentListItemPresenterFactory
) : b_2<Any>() {

    // Handles the items that are shown with an index
    override fun a(position: Int, items: Any?): Boolean {
        // The unchecked cast throws on a null list, and throws ClassCastException on a wrong
        // element type when showIndex is read.
        @Suppress("UNCHECKED_CAST")
        return (items as List<ContentListItem>)[position].showIndex
    }

    override fun b(
        items: Any?,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A fresh presenter is built on every bind and payloads are ignored. The holder cast only
        // holds for holders created by c.
        @Suppress("UNCHECKED_CAST")
        (items as List<ContentListItem>).let { list ->
            (holder as IndexedContentListViewHolder).let { vh ->
                list[position].let { item ->
                    vh.binding.setItem(presenterFactory(item))
                }
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        return IndexedContentListViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.indexed_content_list_item,
                parent,
                false
            )
        )
    }

    /**
     * Keeps the binding so that a recycled row only needs a new presenter set on it.
     */
    class IndexedContentListViewHolder(
        val binding: IndexedContentListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
