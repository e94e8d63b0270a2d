/*
 * Binds ListItem.Single entries to the single card layout, following the same flow as
 * LargeSingleAdapter. The a override claims positions holding a Single, c inflates a
 * CardAlphaBinding holder, and b sets a PresenterFactory presenter on the binding and attaches a
 * SingleDrawListener in place of the corner-radius one.
 */
package app.ui.corner

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.content.ui.SingleDrawListener
import app.listitem.ListItem
import app.ui.binding2.CardAlphaBinding
import com.e247.telmore.R
import og.b_2

class SingleAdapter(private val presenterFactory: PresenterFactory) : b_2<Any>() {

    override fun a(position: Int, items: Any?): Boolean {
        // The cast is unchecked: items must be a List and position must be in range, or this
        // throws.
        return (items as List<*>)[position] is ListItem.Single
    }

    override fun b(
        items: Any?,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Relies on a having matched this position, so the Single and holder casts hold.
        val list = items as List<ListItem>
        val singleViewHolder = holder as SingleViewHolder
        val single = list[position] as ListItem.Single
        // Unsupported preview subtypes throw from toPresenter and fail this bind.
        val presenter = presenterFactory.toPresenter(single.contentPreview, single.clickAction)
        val binding = singleViewHolder.binding
        binding.setItem(presenter)
        // Each bind replaces the holder's previous draw listener on the card's view tree. It runs
        // on each draw of that tree.
        singleViewHolder.drawListener.set(SingleDrawListener(presenter, singleViewHolder, 1))
    }

    override fun c(view: RecyclerView): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(view.context)
        val binding =
            DataBindingUtil.inflate<CardAlphaBinding>(inflater, R.layout.single, view, false)
        // attachToParent is false because the RecyclerView adds the item view itself.
        return SingleViewHolder(binding)
    }

    class SingleViewHolder(val binding: CardAlphaBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder around its cardView, so a recycled holder keeps the same
         * instance.
         */
        val drawListener = CardDrawListener(binding.cardView)
    }
}
