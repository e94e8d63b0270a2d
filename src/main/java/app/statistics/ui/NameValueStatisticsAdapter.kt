/*
 * Shows one name-value statistic page inside the statistics pager. It claims positions holding a
 * NameValueStatisticsItemPresenter, inflates the meta item layout and passes the presenter to the
 * binding through setMeta. Items must be a List, and a claimed position must still hold that
 * presenter type when bound, or the casts in onBindViewHolder throw.
 */
package app.statistics.ui

import adapter.ViewTypeDelegate
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MetaItemBinding as NameValueStatisticsItemBinding

class NameValueStatisticsAdapter : ViewTypeDelegate() {

    override fun isForViewType(position: Int, items: Any?): Boolean {
        return (items as List<*>)[position] is StatisticsItemPresenter.NameValueStatisticsItemPresenter
    }

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder?,
        payloads: List<*>
    ) {
        val item = (items as List<*>)[position] as StatisticsItemPresenter.NameValueStatisticsItemPresenter
        val viewHolder = holder as ViewHolder
        viewHolder.binding.setMeta(item)
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding =
            NameValueStatisticsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: NameValueStatisticsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
