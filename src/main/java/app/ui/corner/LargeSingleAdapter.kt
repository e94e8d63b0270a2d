/*
 * Binds ListItem.LargeSingle entries of a RecyclerView list to the large_single card. The a
 * override claims positions holding that type, c inflates a binding into a holder, and b builds a
 * SinglePresenter through PresenterFactory and attaches a CornerRadiusDrawListener.
 */
package app.ui.corner

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.CardItemBinding3
import com.e247.telmore.R
import og.b_2

class LargeSingleAdapter(private val presenterFactory: PresenterFactory) : b_2<Any>() {

    override fun a(position: Int, items: Any?): Boolean {
        // The cast is unchecked: items must be a List and position must be in range, or this
        // throws.
        return (items as List<*>)[position] is ListItem.LargeSingle
    }

    override fun b(
        items: Any?,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Relies on a having matched this position, so the LargeSingle and holder casts hold.
        val dataItems = items as List<ListItem>
        val largeSingleViewHolder = holder as LargeSingleViewHolder
        val largeSingle = dataItems[position] as ListItem.LargeSingle
        val presenter = presenterFactory.toPresenter(largeSingle.contentPreview, largeSingle.clickAction)
        val binding = largeSingleViewHolder.binding
        binding.setItem(presenter)
        // Each bind replaces the holder's draw listener on the card's view tree. It runs on each draw
        // of that tree.
        largeSingleViewHolder.drawListener.set(CornerRadiusDrawListener(presenter, largeSingleViewHolder))
    }

    override fun c(view: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(view.context)
        val binding =
            DataBindingUtil.inflate<CardItemBinding3>(inflater, R.layout.large_single, view, false)
        // attachToParent is false because the RecyclerView adds the item view itself.
        return LargeSingleViewHolder(binding)
    }

    class LargeSingleViewHolder(val binding: CardItemBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder around its cardView, so a recycled holder keeps the same
         * instance.
         */
        val drawListener = CardDrawListener(binding.cardView)
    }
}
