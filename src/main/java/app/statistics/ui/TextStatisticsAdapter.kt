/*
 * Shows one text statistic page inside the statistics pager. It claims positions holding a
 * TextStatisticItemPresenter, inflates the card item layout and passes the presenter to the
 * binding through setItem. Items must be a List, and a claimed position must still hold that
 * presenter type when bound, or the casts in onBindViewHolder throw.
 */
package app.statistics.ui

import adapter.ViewTypeDelegate
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CardItemBinding as TextStatisticsBinding

class TextStatisticsAdapter : ViewTypeDelegate() {

    override fun isForViewType(position: Int, items: Any?): Boolean {
        return (items as List<*>)[position] is StatisticsItemPresenter.TextStatisticItemPresenter
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder?,
        payloads: List<*>
    ) {
        val item = (items as List<*>)[position] as StatisticsItemPresenter.TextStatisticItemPresenter
        val viewHolder = holder as ViewHolder
        viewHolder.binding.setItem(item)
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding =
            TextStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: TextStatisticsBinding) : RecyclerView.ViewHolder(binding.root)
}
