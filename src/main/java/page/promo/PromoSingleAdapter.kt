/*
 * Shows promo single list items in a RecyclerView through an adapter delegate. The delegate claims
 * positions that hold a PromoSingle and inflates the card binding for them. On bind, the view
 * holder builds a PromoSinglePresenter from the item's preview and click action. It then hands
 * that presenter to the binding along with a dimension read from resources.
 */
package page.promo

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.e247.telmore.R
import music.content_api.contentItem.ContentPreview
import app.ui.binding2.CardProgressBinding as PromoSingleBinding
import app.listitem.ListItem as PageItem
import delegation.AdapterDelegate as ListItemDelegate

class PromoSingleAdapter(val actions: PromoSingleActions): ListItemDelegate<List<Any>>() {
    override fun isForViewType(position: Int, items: List<Any>): Boolean {
        // This check decides which delegate handles the row. The unchecked cast in
        // onBindViewHolder relies on it having returned true for the same position.
        return items[position] is PageItem.PromoSingle
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding =
            PromoSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoSingleViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        val item = items[position] as PageItem.PromoSingle
        (holder as PromoSingleViewHolder).bind(item)
    }

    class PromoSingleViewHolder(val binding: PromoSingleBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(singleItem: PageItem.PromoSingle) {
            val promoSinglePresenter = with(singleItem) {
                val contentPreview = contentPreview
                // A missing preview or link gives an empty description rather than null, because
                // the presenter needs a non-null string.
                val description = contentPreview?.contentLink?.title ?: ""
                // Only banners supply an image URL. Any other preview type, or a null preview,
                // leaves imageUrl null.
                val imageUrl = if (contentPreview is ContentPreview.Banner) {
                    // The banner's own description is read but not shown.
                    contentPreview.description
                    contentPreview.coverUrl
                } else null

                PromoSinglePresenter(
                    contentPreview = contentPreview,
                    imageUrl = imageUrl,
                    description = description,
                    contentClickAction = clickAction
                )
            }
            binding.apply {
                item = promoSinglePresenter
                progress = root.context.resources
                    .getDimension(R.dimen.content_corner_radius)
            }
        }
    }
}
