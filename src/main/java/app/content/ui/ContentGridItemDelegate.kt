/*
 * Adapter delegate that shows ContentGridItem entries as slider cards. a accepts a position only
 * when its entry is a ContentGridItem. c inflates a SliderCardBinding into a
 * ContentGridViewHolder. b binds that holder using presenters from the factory.
 */
package app.content.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem as PageItem
import app.ui.binding2.SliderCardBinding
import app.ui.corner.CardDrawListener
import og.b_2

class ContentGridItemDelegate(val presenterFactory: ContentGridItemPresenterFactory) : b_2<Any>() {
    override fun a(position: Int, items: Any): Boolean {
        // Assumes items is a List; any other type throws ClassCastException, and an out-of-range
        // position throws before the type check.
        return (items as List<Any>)[position] is PageItem.ContentGridItem
    }

    override fun b(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ContentGridViewHolder).apply {
            (items as List<Any>)[position].run {
                (this as PageItem.ContentGridItem).apply {
                    // The draw listener gets its own presenter from a second create call, equal in
                    // value to this one but a separate instance.
                    val presenter = presenterFactory.create(this)
                    binding.setItem(presenter)
                    // Each bind replaces the holder's previous draw listener.
                    drawListener.set(ContentGridDrawListener(presenterFactory.create(this), holder, 0))
                }
            }
        }
    }

    override fun c(parent: RecyclerView): RecyclerView.ViewHolder {
        return SliderCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ContentGridViewHolder(this)
        }
    }

    class ContentGridViewHolder(val binding: SliderCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per holder around its card view and reused across every bind of that holder.
         */
        val drawListener = CardDrawListener(binding.cardView)
    }
}
